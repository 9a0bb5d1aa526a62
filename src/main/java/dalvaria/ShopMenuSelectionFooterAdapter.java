package dalvaria;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;

import app.databinding.ViewBindingBase;
import dg.a0_2;
import qg.a_2;
import app.paging.BaseViewHolder;
import app.paging.ItemListAdapter;

/**
 * Adapter showing exactly one footer row, whatever the data.
 */
public final class ShopMenuSelectionFooterAdapter extends ItemListAdapter {
  public final a_2<a0_2> provider;

  public ShopMenuSelectionFooterAdapter(a_2<a0_2> provider) {
    this.provider = provider;
  }

  @Override
  public final int getItemViewType(int position) {
    // Every position uses the footer layout, so the view type is constant.
    return R.layout.list_item_shop_menu_selection_footer;
  }

  @Override
  public final int getItemCount() {
    return 1;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.z_2 holder, int position) {
    ViewDataBinding itemView = ((BaseViewHolder) holder).binding;
    // Only bindings of this type have a footer view, so other bindings are left without a
    // listener.
    if (itemView instanceof ViewBindingBase) {
      ((ViewBindingBase) itemView).footerView.setOnClickListener(
          new com.google.android.material.textfield.h_2(5, this));
    }
  }
}
