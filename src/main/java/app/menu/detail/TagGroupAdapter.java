/*
 * Binds TagGroup items into single-button rows labelled with the group name and passes button-row
 * taps to a caller-supplied callback. Items come from the base adapter's list through getItems,
 * and every position uses the same row layout.
 */
package app.menu.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleButtonBinding4;
import app.paging.BaseViewHolder;
import app.paging.ItemListAdapter;

import androidx.databinding.ViewDataBinding;

import com.torlanix.android.R;
import com.torlanix.android.model.TagGroup;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class TagGroupAdapter extends ItemListAdapter {
    /**
     * Called with the group of the tapped row; its Unit result is ignored.
     */
    public final Function1<TagGroup, Unit> onGroupClick;


    public TagGroupAdapter(List<TagGroup> groups, Function1<TagGroup, Unit> onGroupClick) {
        super(groups);
        this.onGroupClick = onGroupClick;
    }

    @Override
    public final int getItemLayout(int position) {
        // Position is ignored, so the adapter has a single view type.
        return R.layout.list_item_tag_group;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding view = ((BaseViewHolder) holder).getBinding();

        // A binding of any other type is left as inflated, with no label and no click listener.
        if (view instanceof SingleButtonBinding4) {
            SingleButtonBinding4 binding = (SingleButtonBinding4) view;
            TagGroup group = (TagGroup) getItems().get(position);

            binding.button.setText(group.getName());

            // The listener is set on the row root, not on the button, and captures this bind's
            // group, so a recycled row reports its latest item.
            binding.getRoot().setOnClickListener(v -> onGroupClick.invoke(group));
        }
    }
}
