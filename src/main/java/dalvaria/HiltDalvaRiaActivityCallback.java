/*
 * Listener that runs injection on a Hilt_DalvaRiaActivity once that activity's context becomes
 * available.
 */
package dalvaria;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torlanix.android.ui.menus.index.Hilt_DalvaRiaActivity;

public final class HiltDalvaRiaActivityCallback implements OnContextAvailableListener {
  public final Hilt_DalvaRiaActivity activity;

  public HiltDalvaRiaActivityCallback(final Hilt_DalvaRiaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Delegates straight to the activity; the supplied context itself is not used.
    activity.inject();
  }
}
