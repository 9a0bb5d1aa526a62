/*
 * Binds a notification row whose root is a ConstraintLayout. The constructor maps four id-tagged
 * views (avatar, message, time-ago text, follow button) into a five-slot array and passes them to
 * UserCardBindingBase. There are no bound expressions, so mDirtyFlags only records whether the
 * invalidation requested by invalidateAll has been consumed by executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;

public final class NotificationItemBindingImpl extends UserCardBindingBase {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow layout order. Slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.imageAvatar, 1);
        sViewsWithIds.put(R.id.textMessage, 2);
        sViewsWithIds.put(R.id.textTimeAgo, 3);
        sViewsWithIds.put(R.id.buttonFollow, 4);
    }
    
    public NotificationItemBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Five slots: the root plus four ids. No included layouts are passed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }
    private NotificationItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base order: follow button (4), avatar (1), message (2), time-ago
        // text (3).
        super(bindingComponent, view, (MaterialButton) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding makes it retrievable from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets mDirtyFlags from -1 to 0x1 and requests the first pass.
        invalidateAll();
    }
    /**
     * Reads -1 until the constructor's invalidateAll, then only 0 or 0x1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No expression output exists, so the pass only resets the flags.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding's own flags are checked, since it has no child bindings.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always returns false.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment, so the mask cannot grow past 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
