package app.menu.detail;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextBindingBase;
import app.model.types.PostAction;
import app.paging.BaseViewHolder;
import app.paging.ItemClickAction;
import app.paging.ItemListAdapter;

import androidx.databinding.ViewDataBinding;

import com.torlanix.android.R;
import com.torlanix.android.ui.menus.detail.MenuDetailActions.ActionHandler;

import functions.Function1;
import lang.Unit;

import java.util.ArrayList;

public final class MenuActionAdapter extends ItemListAdapter {
    public final Function1<PostAction, Unit> onItemClick;

    public MenuActionAdapter(ArrayList<PostAction> items, ActionHandler onItemClick) {
        super(items);
        this.onItemClick = onItemClick;
    }


    @Override
    public final void k(RecyclerView.z_2 holder, int position) {
        ViewDataBinding view = ((BaseViewHolder) holder).binding;

        if (view instanceof TextBindingBase) {
            TextBindingBase binding = (TextBindingBase) view;
            PostAction action = (PostAction) items.get(position);

            binding.titleText.setText(action.label);

            ItemClickAction itemClickAction = new ItemClickAction(this, 3, action);
            binding.root.setOnClickListener(itemClickAction);
        }
    }

    @Override
    public final int f(int position) {
        return R.layout.list_item_menu_detail_action;
    }
}
