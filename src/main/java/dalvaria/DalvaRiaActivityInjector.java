/*
 * Contract for a component that performs member injection on a DalvaRiaActivity instance.
 */
package dalvaria;

import com.torlanix.android.ui.menus.index.DalvaRiaActivity;

public interface DalvaRiaActivityInjector {
  void injectDalvaRiaActivity(DalvaRiaActivity activity);
}
