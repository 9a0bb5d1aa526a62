/*
 * Binds an app-bar layout that includes a separate search-header layout, whose own binding sits in
 * slot 2 and is passed up to AppBarBinding2 with the app bar and a Google-search container. Every
 * pass is forwarded to the included binding: rebinding runs it, pending checks ask it,
 * invalidation and the lifecycle owner reach it too. A change reported by that included binding
 * sets bit 0x1 here, so both bindings rebind together.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.torlanix.android.R;

public final class SearchHeaderAppBarBinding extends AppBarBinding2 {
  /**
   * Five slots: root 0, app bar 1, included search header 2, container 3, enable-Google-search
   * container 4.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    String[] includedLayouts = {"layout_search_header"};
    // The include sits inside the view at slot 1 (the app bar); its binding goes to slot 2 and is
    // inflated from layout_search_header, whose name is listed by the same index.
    sIncludes.setIncludes(1, new int[]{2}, new int[]{R.layout.layout_search_header}, includedLayouts);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
    sViewsWithIds.put(R.id.containerEnableGoogleSearch, 4);
  }

  public SearchHeaderAppBarBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // bindings holds the layout's views, mapped before the super constructor runs
  private SearchHeaderAppBarBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppBarLayout) bindings[1], (FrameLayout) bindings[4],
        (SearchBarBinding) bindings[2]);
    FrameLayout container = (FrameLayout) bindings[3];
    // Clears the binding tag on the app bar, as is done for the root below.
    appBarLayout.setTag(null);
    ViewDataBinding includedBinding = this.includedBinding;
    if (includedBinding != null) {
        // Linking the included binding back to this one sends its rebind requests through this
        // binding.
        includedBinding.mContainingBinding = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
    // The flags are cleared first, then the included binding's pending bindings run, so one pass
    // covers both layouts.
    executeBindingsOn(includedBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Even with no bits set here, a pending change in the included header still counts.
    if (includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit; 0x1 is kept for changes reported by the included binding.
        dirtyFlags = 0x2L;
    }
    // The included binding is invalidated before the rebind request, so the pass it triggers finds
    // both dirty.
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding; any other id is ignored.
    if (localFieldId != 0) {
      return false;
    }
    SearchBarBinding searchBar = (SearchBarBinding) object;
    // Only field id 0 sets bit 0x1; other field ids return false and leave the flags alone.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included header follow the same lifecycle as this binding.
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }
}
