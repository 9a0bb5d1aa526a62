/*
 * Adapter that binds each item, as a Review, to the ReviewDetailView of its row, passing the same
 * source id and listener to every row.
 */
package app.reviews2;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.android.R;
import com.torlanix.android.model.Review;
import com.torlanix.android.ui.custome.ReviewDetailView;
import com.torlanix.android.ui.reviews.index.TimelineReviewsFragment;

import app.databinding.ReviewDetailBinding2;

import app.paging.BaseViewHolder;
import app.paging.ItemListAdapter;

import androidx.databinding.ViewDataBinding;

public final class ReviewItemBinder extends ItemListAdapter {

    /**
     * Passed unchanged as the third argument of setReviewAndVia for every bound row.
     */
    public final long sourceId;
    public final ReviewDetailView.ReviewDetailListener listener;

    public ReviewItemBinder(long sourceId, ReviewDetailView.ReviewDetailListener listener) {
        this.sourceId = sourceId;
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position reports the same layout id, so all rows share one view type.
        return R.layout.list_item_timeline_review;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((BaseViewHolder) holder).getBinding();
        // Holders whose binding is of another type are left unbound; the second argument is always
        // null.
        if (binding instanceof ReviewDetailBinding2) {
            ((ReviewDetailBinding2) binding)
                    .reviewDetailView.setReviewAndVia(
                    (Review) getItems().get(position),
                    null,
                    sourceId);
            ((ReviewDetailBinding2) binding)
                    .reviewDetailView.setListener(listener);
        }
    }
}
