/*
 * Dialog click listener that, whatever button was pressed, looks up the launch intent for a fixed
 * package name through the activity's package manager and starts it.
 */
package openchat.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;

import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity;

public final class LaunchLineAppClickListener implements DialogInterface.OnClickListener {
    public final CreateOpenChatActivity context;

    public LaunchLineAppClickListener(CreateOpenChatActivity createOpenChatActivity) {
        this.context = createOpenChatActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CreateOpenChatActivity.Companion companion = CreateOpenChatActivity.Companion;
        Context context = this.context;
        // The package manager resolves the launch intent from installed apps, and the activity
        // then starts the intent it returns.
        context.startActivity(context.getPackageManager().getLaunchIntentForPackage("jp.naver.line.android"));
    }
}
