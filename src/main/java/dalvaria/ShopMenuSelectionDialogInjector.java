/*
 * Contract whose single method injects dependencies into the shop menu selection dialog.
 */
package dalvaria;

public interface ShopMenuSelectionDialogInjector {
  void injectShopMenuSelectionDialog();
}
