/*
 * Declares the call a component uses to inject an ImageSelectDialogFragment.
 */
package app.ui.adapters;

import com.torlanix.android.ui.drafts.ImageSelectDialogFragment;

public interface DraftImageSelectInjector {

    void inject(ImageSelectDialogFragment fragment);
}
