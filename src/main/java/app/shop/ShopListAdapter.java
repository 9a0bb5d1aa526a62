/*
 * Binds Shop items into RecyclerView rows that all share one layout, filling three text views per
 * row and passing taps to the callback given at construction. onBindViewHolder reads each row's
 * item by position from the base adapter's list, and submitItems replaces that whole list.
 */
package app.shop;

import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;
import com.torlanix.android.model.Count;
import com.torlanix.android.model.Shop;

import java.util.List;
import app.databinding.ThreeTextBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.paging.BaseViewHolder;
import app.paging.ItemListAdapter;

public final class ShopListAdapter extends ItemListAdapter {
    public final Function1<Shop, Unit> onShopSelected;

    public ShopListAdapter(Function1<Shop, Unit> photoCallback) {
        this.onShopSelected = photoCallback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Every position reports the same layout id, so all rows share one view type.
        return R.layout.list_item_shop;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewDataBinding itemView = ((BaseViewHolder) viewHolder).getBinding();
        // A row whose binding is not a ThreeTextBinding is left unbound.
        if (itemView instanceof ThreeTextBinding) {
            ThreeTextBinding threeTextBinding = (ThreeTextBinding) itemView;
            Shop value = (Shop) this.getItems().get(position);
            TextView textView = threeTextBinding.thirdText;
            textView.setText(value.getName());
            TextView textView2 = threeTextBinding.firstText;
            textView2.setText(value.getShortaddr());
            Count count = value.getMenusCount();
            // Shows the menu count's original value as a decimal string, so 12 becomes "12"; with
            // no count the text is cleared to null.
            threeTextBinding.secondText.setText(count != null ? Long.valueOf(count.original).toString() : null);
            // The listener is replaced on each bind and captures that bind's Shop, so a recycled
            // row reports the shop it currently shows.
            threeTextBinding.getRoot().setOnClickListener(v -> onShopSelected.invoke(value));
        }
    }

    /** Shows the shops given, in place of the ones shown. */
    public final void submitItems(List<Shop> shops) {
        setItems(shops);
    }
}
