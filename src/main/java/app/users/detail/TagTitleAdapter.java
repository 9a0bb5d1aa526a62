/*
 * RecyclerView adapter that shows each string in items as one row using the assigned-tag-title
 * layout. The row count follows the list size.
 */
package app.users.detail;

import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;

import java.util.List;

import app.paging.BindingViewHolder;
import app.paging.LayoutInflatingAdapter;
import app.databinding.TextOnlyBinding3;

public final class TagTitleAdapter extends LayoutInflatingAdapter {
    public final List<String> items;

    public TagTitleAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row returns the same layout resource id as its view type, so all rows share one
        // holder kind.
        return R.layout.list_item_master_assigned_tag_title;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        // Only TextOnlyBinding3 bindings get text; any other binding is left unchanged. The index
        // must lie within items, or List.get throws.
        ViewDataBinding item = ((BindingViewHolder) holder).binding;
        if (item instanceof TextOnlyBinding3) {
            ((TextOnlyBinding3) item).textView.setText(items.get(index));
        }
    }
}
