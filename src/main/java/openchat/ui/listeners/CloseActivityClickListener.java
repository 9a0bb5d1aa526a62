/*
 * Dialog click listener that finishes the given open-chat creation activity whichever button is
 * pressed; the which argument is ignored, and the activity reference is held for as long as the
 * listener is.
 */
package openchat.ui.listeners;

import android.content.DialogInterface;

import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity;

public final class CloseActivityClickListener implements DialogInterface.OnClickListener {
    public final CreateOpenChatActivity activity;

    public CloseActivityClickListener(CreateOpenChatActivity createOpenChatActivity) {
        this.activity = createOpenChatActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.finish();
    }
}
