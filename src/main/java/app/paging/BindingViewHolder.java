package app.paging;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.BindingUtils;
import binding.ItemView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
  public final ItemView binding;

  public BindingViewHolder(View view) {
    super(view);
    // Looks up the binding from the inflated view once and keeps it for the holder's lifetime.
    binding = BindingUtils.getBinding(view);
  }
}
