package app.paging;

import com.torlanix.android.ui.common.Hilt_BaseActivity;

import callbacks.Callback;

/**
 * Forwards inject to the wrapped activity.
 */
public final class BaseActivityInjectCallback implements Callback {
  public final Hilt_BaseActivity activity;

  public BaseActivityInjectCallback(Hilt_BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void inject() {
    activity.inject();
  }
}
