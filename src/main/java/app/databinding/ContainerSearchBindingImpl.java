/*
 * Binds a layout whose root RelativeLayout holds an AppBarLayout that includes a search header
 * layout, along with two more id-tagged views. The constructor maps the view tree into a five-slot
 * array and passes the app bar, the overlay view and the nested header binding to the base class.
 * It then links the header back to this binding. Bits in mDirtyFlags record pending work, and
 * executeBindings clears them before flushing the header. hasPendingBindings, invalidateAll and
 * setLifecycleOwner each also reach the header.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torlanix.android.R;

public final class ContainerSearchBindingImpl extends AppBarIncludeBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the app bar) includes layout_search_header, and that layout's binding lands in
        // slot 2. The size of 5 must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new int[]{2}, new int[]{R.layout.layout_search_header}, new String[]{"layout_search_header"});
        
        // Maps ids to their slots. container goes to slot 3 and containerOverlayView to slot 4,
        // which the base class receives as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.containerOverlayView, 4);
    }
    
    public ContainerSearchBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the five-slot array, with the root in
        // slot 0, for the private constructor to unpack.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private ContainerSearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppBarLayout) bindings[1]
            , (View) bindings[4]
            , (SearchBarBinding) bindings[2]
            );
        this.appBarLayout.setTag(null);
        // Setting this as the containing binding makes the header's rebind requests go through
        // this binding instead of being scheduled separately.
        ViewDataBinding included = this.includedLayout;
        if (included != null) {
            included.mContainingBinding = this;
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag lets later lookups on the root view
        // return this instance instead of binding the view again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers run after super(), so mDirtyFlags is -1 at this point. invalidateAll
        // replaces it with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a change reported for the header binding, and 0x2 marks a full invalidation.
     * Zero means nothing is pending here.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
                // The header is flushed after the flags are cleared and outside the lock. Its
                // pending work therefore runs even when this binding had no dirty bits.
                executeBindingsOn(includedLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work when only the header has some, even if this binding's own
        // flags are zero.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the header binding. Any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((SearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(SearchBarBinding Header, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the caller request a rebind.
        // Every other property id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so a 0x1 left from a header change becomes plain
            // 0x2.
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated before requestRebind, so its flags are already dirty when
        // executeBindings flushes it.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle) {
        super.setLifecycleOwner(lifecycle);
        // Forwarded so the header binding observes under the same lifecycle as this one.
        includedLayout.setLifecycleOwner(lifecycle);
    }
}
