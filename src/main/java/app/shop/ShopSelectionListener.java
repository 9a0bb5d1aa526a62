/*
 * Callback that receives the ShopSelection passed to onShopSelected.
 */
package app.shop;

import com.torlanix.android.model.ShopSelection;

public interface ShopSelectionListener {
    void onShopSelected(ShopSelection shopSelection);
}
