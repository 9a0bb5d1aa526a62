/*
 * Entry point the shop selection dialog calls once, on its first attach.
 */
package app.shop;

public interface ShopsEntryPoint {
    void showShops();
}
