/*
 * Holds a RecyclerView item view together with the data binding that DataBindingUtil attaches to
 * it, so adapters reach the item's views through the binding.
 */
package app.paging;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
  public final ViewDataBinding binding;

  public BindingViewHolder(View view) {
    super(view);
    binding = DataBindingUtil.bind(view);
  }
}
