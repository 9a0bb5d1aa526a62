/*
 * Adapts a Hilt_DeepLinkActivity to the OnContextAvailableListener callback, so that registering
 * it as a listener makes the activity's own inject method run when the callback fires.
 */
package app.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.deeplink.Hilt_DeepLinkActivity;

// Runs the activity's injection once its context is available
public final class DeepLinkInjectorImpl implements OnContextAvailableListener {
  public final Hilt_DeepLinkActivity activity;

  public DeepLinkInjectorImpl(Hilt_DeepLinkActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The supplied context is ignored; the work is done entirely by the activity's inject method.
    activity.inject();
  }
}
