/*
 * Declares the call a component uses to inject a DraftsActivity.
 */
package app.ui.adapters;

import com.torlanix.android.ui.drafts.DraftsActivity;

public interface DraftsActivityInjector {

    void injectDraftsActivity(DraftsActivity activity);
}
