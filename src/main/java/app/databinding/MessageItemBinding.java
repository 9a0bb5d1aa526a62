/*
 * Binds a message row rooted in a ConstraintLayout with an avatar, a message text, a time-ago text
 * and a second image, and hands all four to ProfileRowBindingBase. Views come from a single
 * mapBindings pass of five slots, with slot 0 as the root. The private constructor then tags the
 * root with this binding and calls invalidateAll. No data is bound, so the flag cycle between
 * invalidateAll and executeBindings is the whole of its state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class MessageItemBinding extends ProfileRowBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imageAvatar, 1);
        viewIdMap.put(R.id.textMessage, 2);
        viewIdMap.put(R.id.textTimeAgo, 3);
        viewIdMap.put(R.id.imageTrackable, 4);
    }

    public long dirtyFlags = -1L;

    public MessageItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views looked up once by mapBindings, indexed as in viewIdMap
    private MessageItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base takes both images before both texts, so the slots are passed as 1, 4, 2, 3
        // rather than in map order.
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        ConstraintLayout view0 = (ConstraintLayout) bindings[0];
        view0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
