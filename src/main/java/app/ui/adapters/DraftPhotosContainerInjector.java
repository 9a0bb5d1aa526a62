/*
 * Declares the call a component uses to inject a DraftPhotosContainerFragment.
 */
package app.ui.adapters;

import com.torlanix.android.ui.drafts.DraftPhotosContainerFragment;

public interface DraftPhotosContainerInjector {

    void inject(DraftPhotosContainerFragment fragment);
}
