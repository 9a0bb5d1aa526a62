/*
 * Entry point ShopsFragmentBase calls once on its first attach.
 */
package app.shop;

public interface ShopsInjector {
    void injectShops();
}
