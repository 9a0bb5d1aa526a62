/*
 * Shows search queries as button items, each labelled with the query title, and attaches an
 * ItemClickListener that carries the query. Every position uses the same list_item_search_query
 * layout, so getItemViewType ignores the position.
 */
package search.suggest;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;
import com.torlanix.android.model.SearchQuery;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.databinding.MaterialButtonBinding;

import app.paging.BaseViewHolder;
import app.paging.ItemListAdapter;

import app.ui.adapters.ItemClickListener;

import androidx.databinding.ViewDataBinding;

public final class SearchQueryAdapter extends ItemListAdapter {
    public final Function1<SearchQuery, Unit> onQueryClick;

    public SearchQueryAdapter() {
        // This form leaves onQueryClick null.
        this(null);
    }

    @Override
    public final int getItemViewType(int i) {
        return R.layout.list_item_search_query;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ViewDataBinding binding = ((BaseViewHolder) holder).getBinding();
        // Holders with any other binding type are left unbound.
        if (binding instanceof MaterialButtonBinding) {
            MaterialButtonBinding itemBinding = (MaterialButtonBinding) binding;
            SearchQuery query = (SearchQuery) this.getItems().get(i);
            itemBinding.button.setText(query.getTitle());
            // Each bind creates a fresh listener holding this adapter and the query at position i.
            ItemClickListener listener = new ItemClickListener(this, 7, query);
            itemBinding.getRoot().setOnClickListener(listener);
        }
    }

    public SearchQueryAdapter(Function1<? super SearchQuery, Unit> function1) {
        // Unchecked cast only narrows the wildcard type; the function itself is stored as given.
        this.onQueryClick = (Function1<SearchQuery, Unit>) function1;
    }
}
