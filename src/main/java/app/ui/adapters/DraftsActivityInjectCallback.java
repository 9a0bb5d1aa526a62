package app.ui.adapters;

import com.torlanix.android.ui.drafts.Hilt_DraftsActivity;

/**
 * Callback that runs the activity's injection when it is invoked through a().
 */
public final class DraftsActivityInjectCallback implements c.b_2 {
    public final Hilt_DraftsActivity activity;

    public DraftsActivityInjectCallback(Hilt_DraftsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // Delegates to the activity's own inject, which owns any once-only guard.
        activity.inject();
    }
}
