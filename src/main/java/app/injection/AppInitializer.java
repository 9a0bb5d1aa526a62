/*
 * A one-method contract receiving the SarahApp instance; AbstractStartupListener inherits it.
 */
package app.injection;

import com.torlanix.android.SarahApp;

public interface AppInitializer {
  void initialize(SarahApp app);
}
