/*
 * Binding for a comment row layout with no data variables. The public constructor maps the layout
 * into six slots. The private one hands five of those views to CommentItemBaseBinding, clears the
 * tag on the LinearLayout root, tags the root with this binding and marks it dirty. Later calls
 * only set or clear dirtyFlags: one pass is scheduled and cleared.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;
import com.torlanix.android.ui.custome.CustomTextLinksTextView;

public final class CommentItemBinding3 extends CommentItemBaseBinding {

    /**
     * Each view id maps to an array slot from 1 to 5; slot 0 is the root LinearLayout, which is
     * why mapBindings gets a count of 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at first; the constructor lowers this to 1 and the first executeBindings
     * lowers it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.imageView, 1);
        sViewsWithIds.put(R.ViewIds.textComment, 2);
        sViewsWithIds.put(R.ViewIds.buttonShowMore, 3);
        sViewsWithIds.put(R.ViewIds.textDate, 4);
        sViewsWithIds.put(R.ViewIds.textCommentCount, 5);
    }

    public CommentItemBinding3(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // the views are mapped before the base constructor runs
    private CommentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor, not the slots: slot 3 goes first, then slots 1,
        // 2, 5 and 4; a wrong pairing fails with a ClassCastException.
        super(bindingComponent, root, (MaterialButton) bindings[3], (ImageView) bindings[1],
                (CustomTextLinksTextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key so lookups by view
        // find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // nothing to bind, only clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // no observed fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
