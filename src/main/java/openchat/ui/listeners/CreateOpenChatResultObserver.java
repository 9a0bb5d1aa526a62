/*
 * Observer that, on each value, returns that room info to the caller as the activity's result and
 * finishes the activity.
 */
package openchat.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.linecorp.linesdk.openchat.OpenChatRoomInfo;
import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity;

public final class CreateOpenChatResultObserver<T> implements Observer {
    public final CreateOpenChatActivity activity;

    public CreateOpenChatResultObserver(CreateOpenChatActivity createOpenChatActivity) {
        this.activity = createOpenChatActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The observed value must be an OpenChatRoomInfo; any other type throws
        // ClassCastException.
        OpenChatRoomInfo value = (OpenChatRoomInfo) obj;
        Intent putExtra = new Intent().putExtra("arg_open_chatroom_info", value);
        Activity activity = this.activity;
        // -1 is Activity.RESULT_OK, so the caller receives success with the room info under the
        // extra key.
        activity.setResult(-1, putExtra);
        activity.finish();
    }
}
