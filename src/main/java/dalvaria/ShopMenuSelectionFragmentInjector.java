/*
 * Contract whose single method injects dependencies into the shop menu selection fragment.
 */
package dalvaria;

public interface ShopMenuSelectionFragmentInjector {
  void injectShopMenuSelectionFragment();
}
