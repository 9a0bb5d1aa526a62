/*
 * Binding for a settings screen whose ViewAnimator contains an included network-error layout. The
 * static block tells mapBindings that slot 1 holds an include bound into slot 2, so bindings[2]
 * arrives as a ReconnectButtonBaseBinding. The constructor links that child back to this binding,
 * and each later call covers both: invalidateAll and executeBindings run on both,
 * hasPendingBindings checks both, and setLifecycleOwner passes the owner down. dirtyFlags uses
 * value 1 for a change the child reports and value 2 for a full invalidation.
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

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.torlanix.android.R;

public final class SettingsFragmentBinding extends ProfileBindingBase {

    /**
     * Sized 19 to match the slot count given to mapBindings; it records which slots hold included
     * layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        String[] includesNetworkError = {"layout_network_error"};
        // In the view at slot 1, one include of layout_network_error is bound into slot 2; the
        // string names that layout.
        sIncludes.setIncludes(1, new int[]{2}, new int[]{R.layout.layout_network_error}, includesNetworkError);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.appBarLayout, 3);
        sViewsWithIds.put(R.ViewIds.toolbar, 4);
        sViewsWithIds.put(R.ViewIds.containerNotificationSettings, 5);
        sViewsWithIds.put(R.ViewIds.textNotificationSettings, 6);
        sViewsWithIds.put(R.ViewIds.textEditProfile, 7);
        sViewsWithIds.put(R.ViewIds.textAccountSettings, 8);
        sViewsWithIds.put(R.ViewIds.textExternalAccountLinking, 9);
        sViewsWithIds.put(R.ViewIds.textCompany, 10);
        sViewsWithIds.put(R.ViewIds.textAboutSarah, 11);
        sViewsWithIds.put(R.ViewIds.textPrivacyPolicy, 12);
        sViewsWithIds.put(R.ViewIds.textContentsGuideline, 13);
        sViewsWithIds.put(R.ViewIds.textTerms, 14);
        sViewsWithIds.put(R.ViewIds.textInquiries, 15);
        sViewsWithIds.put(R.ViewIds.textLogout, 16);
        sViewsWithIds.put(R.ViewIds.textUnregisterAccount, 17);
        sViewsWithIds.put(R.ViewIds.buttonSendServiceUnavailable, 18);
    }

    public SettingsFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // 19 slots: the root at 0, the ViewAnimator at 1, the include at 2 and the mapped ids at 3
        // to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    // the views are mapped before the base constructor runs
    private SettingsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; slot 18 comes first and the ViewAnimator
        // from slot 1 comes last.
        super(bindingComponent, root, (Button) bindings[18], (ReconnectButtonBaseBinding) bindings[2],
                (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[13],
                (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[16],
                (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[17],
                (Toolbar) bindings[4], (ViewAnimator) bindings[1]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        LinearLayout containerNotificationSettings = (LinearLayout) bindings[5];
        // the included layout reports its changes to this binding
        ViewDataBinding included = this.includedBinding;
        // With mContainingBinding set, a rebind request from the child is routed through this
        // binding; the null check skips the link when no included binding is present.
        if (included != null) {
            included.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // The inherited viewAnimator field holds slot 1, and its tag is cleared as the root's is.
        viewAnimator.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // clears the dirty flags and binds the included layout
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The included layout's bindings run from here, after this binding's flags are reset.
        executeBindingsOn(includedBinding);
    }

    // whether this binding or the included one has a pending rebind
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released, so a pass pending only in the child still returns
        // true.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // marks everything dirty, also in the included layout, and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full invalidation, separate from value 1, which onFieldChange sets
            // when the child reports a change.
            dirtyFlags = 2L;
        }
        // The child is invalidated too, so its next pass rebinds all of its views.
        includedBinding.invalidateAll();
        requestRebind();
    }

    // only the included layout is observed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included binding, is observed; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        ReconnectButtonBaseBinding binding = (ReconnectButtonBaseBinding) object;
        // A fieldId of 0 sets value 1 and returns true, so after an invalidation dirtyFlags would
        // be 3; any other fieldId returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layout runs on the same lifecycle as this
        // one.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
