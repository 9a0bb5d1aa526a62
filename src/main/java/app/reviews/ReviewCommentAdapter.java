/*
 * RecyclerView adapter that shows each review comment in a fixed list as one line of text: the
 * user's username, a space, then the comment's second component.
 */
package app.reviews;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextViewBindingBase;
import app.paging.BindingViewHolder;
import app.paging.LayoutInflatingAdapter;

import com.torlanix.android.R;
import com.torlanix.android.model.ReviewComment;
import com.torlanix.android.model.User;

import java.util.List;

import androidx.databinding.ViewDataBinding;

public final class ReviewCommentAdapter extends LayoutInflatingAdapter {
    public final List<ReviewComment> comments;

    public ReviewCommentAdapter(List<ReviewComment> comments) {
        this.comments = comments;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (BindingViewHolder) holder;

        ViewDataBinding binding = viewHolder.binding;
        // Holders with any other binding type are left unchanged.
        if (binding instanceof TextViewBindingBase) {
            var comment = comments.get(position);
            var body = comment.component2();
            User user = comment.component3();
            // A comment with no user shows "null" before the body, because string concatenation
            // prints a null reference that way.
            var text = (user != null ? user.getUsername() : null) + " " + body;
            ((TextViewBindingBase) binding).titleView.setText(text);
        }
    }

    @Override
    public final int getItemViewType(int viewType) {
        // Every position reports the same layout id, so all rows share one view type.
        return R.layout.list_item_review_comment_small;
    }

    @Override
    public final int getItemCount() {
        return comments.size();
    }
}
