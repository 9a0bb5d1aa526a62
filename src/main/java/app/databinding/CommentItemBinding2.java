/*
 * Concrete comment-row binding: it maps five views by id into slots, passes them to the parent,
 * clears the root's layout tag and stores itself on the root.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.android.R;
import com.torlanix.android.ui.custome.CustomTextLinksTextView;

public final class CommentItemBinding2 extends CommentBaseBinding  {

    /**
     * Id-to-slot table; slots 1 to 5 follow the order avatar, user name, body, time, reply.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.imageAvatar, 1);
        sViewsWithIds.put(R.ViewIds.textUsername, 2);
        sViewsWithIds.put(R.ViewIds.textBody, 3);
        sViewsWithIds.put(R.ViewIds.textTimeAgo, 4);
        sViewsWithIds.put(R.ViewIds.textReply, 5);
    }

    /**
     * -1 makes hasPendingBindings true before the first executeBindings.
     */
    public long dirtyFlags = -1;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;

        }
        this.requestRebind();
    }

    public CommentItemBinding2(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root in slot 0 and the five mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CommentItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent takes avatar, body, reply, time, user name in that order, so the slots are
        // read as 1, 3, 5, 4, 2. A view of the wrong type at an id throws ClassCastException here.
        super(bindingComponent, root, (ImageView) bindings[1], (CustomTextLinksTextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
