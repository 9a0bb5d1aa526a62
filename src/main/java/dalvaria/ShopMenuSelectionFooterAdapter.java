/*
 * Single-row RecyclerView adapter for the shop menu selection footer. It always reports one item
 * using the footer layout, and binding that row makes a click on its root run the supplied
 * callback.
 */
package dalvaria;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;

import app.databinding.ViewBindingBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.paging.BaseViewHolder;
import app.paging.ItemListAdapter;

public final class ShopMenuSelectionFooterAdapter extends ItemListAdapter {
  public final Function0<Unit> provider;

  public ShopMenuSelectionFooterAdapter(Function0<Unit> provider) {
    this.provider = provider;
  }

  @Override
  public final int getItemViewType(int position) {
    // Position is ignored; the only row uses the footer layout id as its view type.
    return R.layout.list_item_shop_menu_selection_footer;
  }

  @Override
  public final int getItemCount() {
    return 1;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewDataBinding itemView = ((BaseViewHolder) holder).getBinding();
    // The click listener is attached only when the binding is a ViewBindingBase; any other binding
    // leaves the row without a click action.
    if (itemView instanceof ViewBindingBase) {
      itemView.getRoot().setOnClickListener(
          view -> provider.invoke());
    }
  }
}
