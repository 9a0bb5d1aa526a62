/*
 * Finishes the given activity each time the dialog this listener is set on is dismissed, however
 * that dismissal happens; the dialog argument is not used.
 */
package openchat.ui.listeners;

import android.content.DialogInterface;

import com.linecorp.linesdk.openchat.ui.CreateOpenChatActivity;

public final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final CreateOpenChatActivity activity;

    public FinishOnDismissListener(CreateOpenChatActivity createOpenChatActivity) {
        this.activity = createOpenChatActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
