/*
 * Adapter base whose view type is a layout resource id. onCreateViewHolder inflates that layout
 * against the parent and wraps it in a BindingViewHolder.
 */
package app.paging;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutInflatingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the item view itself.
    return new BindingViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
  }
}
