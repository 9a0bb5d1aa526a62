/*
 * Listener that calls inject on the stored Hilt_BaseActivity when the activity's context becomes
 * available; it does not use the Context argument.
 */
package app.paging;

import com.torlanix.android.ui.common.Hilt_BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BaseActivityInjectCallback implements OnContextAvailableListener {
  public final Hilt_BaseActivity activity;

  public BaseActivityInjectCallback(Hilt_BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
