/*
 * Binds a map search screen inside a ConstraintLayout root: a back button, two search query lists,
 * a foreground view, a share button with a spacer, a MapView, a search-this-area button, a
 * fragment container and a floating action button. The public constructor maps twelve slots
 * through viewIds and hands the array to a private constructor. That constructor casts each slot
 * into the order MainScreenBinding expects, registers this binding on the root and invalidates. No
 * data is observed; dirtyFlags only records a pending rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torlanix.android.R;

public final class MapSearchBinding extends MainScreenBinding {

    // region Companion
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.ViewIds.appBarLayout, 1);
        viewIds.put(R.ViewIds.buttonBack, 2);
        viewIds.put(R.ViewIds.rvSearchQueries, 3);
        viewIds.put(R.ViewIds.viewSuggestItemsForeground, 4);
        viewIds.put(R.ViewIds.buttonShare, 5);
        viewIds.put(R.ViewIds.spaceNextToShareButton, 6);
        viewIds.put(R.ViewIds.mapView, 7);
        viewIds.put(R.ViewIds.rvCandidateSearchQueries, 8);
        viewIds.put(R.ViewIds.buttonSearchThisArea, 9);
        viewIds.put(R.ViewIds.fragmentContainerView, 10);
        viewIds.put(R.ViewIds.fabMap, 11);
    }
    // endregion Companion


    public MapSearchBinding(View rootView, DataBindingComponent component) {
        // Twelve slots: slot 0 for the root and slots 1 to 11 from viewIds. The count must exceed
        // the largest mapped index, here 11 for fabMap.
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 12, null, viewIds));
    }

    private MapSearchBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order. For example, buttonBack at
        // slot 2 comes first, buttonSearchThisArea (9) second and buttonShare (5) third.
        // appBarLayout at slot 1 is mapped but not passed on.
        super(component, rootView,
                (ImageButton) bindings[2],
                (MaterialButton) bindings[9],
                (MaterialButton) bindings[5],
                (FloatingActionButton) bindings[11],
                (FragmentContainerView) bindings[10],
                (MapView) bindings[7],
                (RecyclerView) bindings[8],
                (RecyclerView) bindings[3],
                (Space) bindings[6],
                (View) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * -1 until the private constructor's invalidateAll sets 1; executeBindings later brings it to
     * 0.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * True while dirtyFlags is nonzero, which includes the initial -1 and the 1 set by
     * invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Every local field id falls to the default and returns false, so no observable triggers a
     * rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
