/*
 * Declares one argument-free injection call, made from BaseResultsFragment's inject method.
 */
package app.ui.adapter;

/**
 * Member-injection entry point for ShopSearchResultsFragment, which has no injected fields.
 */
public interface AdapterHolderInjector {
    void injectShopFragment();
}
