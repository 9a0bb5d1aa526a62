/*
 * Binds PostAction items into rows that each show one title string resource and passes row taps to
 * a caller-supplied callback. Items come from the base adapter's list through getItems, and every
 * position uses the same row layout.
 */
package app.menu.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextBindingBase;
import app.model.types.PostAction;
import app.paging.BaseViewHolder;
import app.paging.ItemListAdapter;

import androidx.databinding.ViewDataBinding;

import com.torlanix.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

public final class MenuActionAdapter extends ItemListAdapter {
    /**
     * Called with the action of the tapped row; its Unit result is ignored.
     */
    public final Function1<PostAction, Unit> onItemClick;

    public MenuActionAdapter(ArrayList<PostAction> items, Function1<PostAction, Unit> onItemClick) {
        super(items);
        this.onItemClick = onItemClick;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding view = ((BaseViewHolder) holder).getBinding();

        // A binding of any other type is left as inflated, with no text and no click listener.
        if (view instanceof TextBindingBase) {
            TextBindingBase binding = (TextBindingBase) view;
            PostAction action = (PostAction) getItems().get(position);

            binding.titleText.setText(action.labelRes);

            // The lambda captures this bind's action, so a recycled row reports the item it was
            // last bound to.
            binding.getRoot().setOnClickListener(v -> onItemClick.invoke(action));
        }
    }

    @Override
    public final int getItemLayout(int position) {
        return R.layout.list_item_menu_detail_action;
    }
}
