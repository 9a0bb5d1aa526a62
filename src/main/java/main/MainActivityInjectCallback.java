/*
 * On each context-available event this calls inject() on the held Hilt_MainActivity. The context
 * is never read, and the listener keeps no state.
 */
package main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.Hilt_MainActivity;

/**
 * Runs the activity's injection once its context is available.
 */
public final class MainActivityInjectCallback implements OnContextAvailableListener {
  public final Hilt_MainActivity activity;

  public MainActivityInjectCallback(Hilt_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
