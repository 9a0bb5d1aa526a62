/*
 * Bridges the OnContextAvailableListener callback to Hilt_AccountSettingsActivity, so the activity
 * injects itself when its context becomes available.
 */
package app.users.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.users.edit.Hilt_AccountSettingsActivity;

// Runs the activity's injection once its context is available
public final class AccountSettingsInjectorImpl implements OnContextAvailableListener {
  public final Hilt_AccountSettingsActivity activity;

  public AccountSettingsInjectorImpl(Hilt_AccountSettingsActivity baseActivity) {
    this.activity = baseActivity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The context argument goes unused; injection depends only on the activity held since
    // construction.
    activity.inject();
  }
}
