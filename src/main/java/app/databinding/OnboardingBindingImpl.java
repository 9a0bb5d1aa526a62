/*
 * Concrete binding for that screen. The constructor walks the LinearLayout root once, fills a
 * seven-slot array from six registered ids and passes the skip button, message and three animators
 * to OnboardingBinding. No expression is bound, so the remaining methods only move mDirtyFlags
 * between 0x1, set by invalidateAll, and 0, cleared by executeBindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.torlanix.android.R;

public final class OnboardingBindingImpl extends OnboardingBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and the ids fill slots 1 to 6, so mapBindings needs seven slots.
        sViewsWithIds.put(R.id.buttonSkip, 1);
        sViewsWithIds.put(R.id.viewAnimator1, 2);
        sViewsWithIds.put(R.id.viewAnimator2, 3);
        sViewsWithIds.put(R.id.viewAnimator3, 4);
        sViewsWithIds.put(R.id.textMessage, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    
    public OnboardingBindingImpl(View view, DataBindingComponent bindingComponent) {
        // Seven slots: one root plus the six ids in the table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }
    private OnboardingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base order: skip button (1), message (5), then the animators in
        // slots 2, 3 and 4.
        super(bindingComponent, view, (Button) bindings[1]
            , (TextView) bindings[5]
            , (ViewAnimator) bindings[2]
            , (ViewAnimator) bindings[3]
            , (ViewAnimator) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Recording this binding under the dataBinding tag lets later lookups on the root view
        // reuse it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces -1 with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }
    /**
     * -1 makes every bit read as dirty while the constructor runs. After that it is 0 or 0x1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // No bound expressions means clearing the flags is the complete pass.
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
        // The flags alone decide the answer, because there are no nested bindings.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes are never handled here.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing keeps the value at exactly 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
