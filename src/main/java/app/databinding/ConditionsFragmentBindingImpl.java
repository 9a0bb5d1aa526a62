/*
 * Builds the conditions-screen binding from an inflated view tree. The static tables tell
 * ViewDataBinding.mapBindings which views to collect into a 37-slot array. The private constructor
 * casts those slots into the parent's fields and then ties the included network-error binding to
 * this one. After construction, invalidateAll, executeBindings and setLifecycleOwner cascade to
 * that child, and hasPendingBindings also asks it. The dirty flags use two bits: 2 for a full
 * invalidation, and 1 for a change the child reports as local field 0.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.torlanix.android.R;

public final class ConditionsFragmentBindingImpl extends ConditionsFragmentBinding {

    /**
     * The size of 37 covers slot 0 (the root) through 36, the highest slot assigned in
     * viewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps view ids to array slots. Only views listed here, the root and the include are
     * collected.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * A value of -1 sets every bit, so the binding counts as pending from creation until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(37);
        String[] stringArray1 = {"layout_network_error"};
        // Declares the layout_network_error include inside the view at slot 1 (the ViewAnimator)
        // and stores its binding in slot 2. The constructor later casts that slot to
        // ReconnectButtonBaseBinding.
        includedLayouts.setIncludes(1, new int[]{2}, new int[]{R.layout.layout_network_error}, stringArray1);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.ViewIds.appBarLayout, 3);
        viewsWithIds.put(R.ViewIds.buttonBack, 4);
        viewsWithIds.put(R.ViewIds.horizontalScrollView, 5);
        viewsWithIds.put(R.ViewIds.recyclerViewConditions, 6);
        viewsWithIds.put(R.ViewIds.editText, 7);
        viewsWithIds.put(R.ViewIds.containerConditions, 8);
        viewsWithIds.put(R.ViewIds.containerCurrentLocation, 9);
        viewsWithIds.put(R.ViewIds.buttonCurrentLocation, 10);
        viewsWithIds.put(R.ViewIds.containerRailStations, 11);
        viewsWithIds.put(R.ViewIds.recyclerViewRailStations, 12);
        viewsWithIds.put(R.ViewIds.containerStateAndAreas, 13);
        viewsWithIds.put(R.ViewIds.recyclerViewStateAndAreas, 14);
        viewsWithIds.put(R.ViewIds.containerGenre, 15);
        viewsWithIds.put(R.ViewIds.recyclerViewGenres, 16);
        viewsWithIds.put(R.ViewIds.containerMenuHealthinesses, 17);
        viewsWithIds.put(R.ViewIds.recyclerViewMenuHealthinesses, 18);
        viewsWithIds.put(R.ViewIds.containerMenuVolumes, 19);
        viewsWithIds.put(R.ViewIds.recyclerViewMenuVolumes, 20);
        viewsWithIds.put(R.ViewIds.containerMenuTastes, 21);
        viewsWithIds.put(R.ViewIds.recyclerViewMenuTastes, 22);
        viewsWithIds.put(R.ViewIds.containerMenuIngredients, 23);
        viewsWithIds.put(R.ViewIds.recyclerViewMenuIngredients, 24);
        viewsWithIds.put(R.ViewIds.containerFilterAndPriceRange, 25);
        viewsWithIds.put(R.ViewIds.buttonTakeout, 26);
        viewsWithIds.put(R.ViewIds.buttonDelivery, 27);
        viewsWithIds.put(R.ViewIds.checkBoxMorning, 28);
        viewsWithIds.put(R.ViewIds.checkBoxLunch, 29);
        viewsWithIds.put(R.ViewIds.checkBoxDinner, 30);
        viewsWithIds.put(R.ViewIds.textPriceRageLabel, 31);
        viewsWithIds.put(R.ViewIds.textPriceRange, 32);
        viewsWithIds.put(R.ViewIds.range_slider, 33);
        viewsWithIds.put(R.ViewIds.buttonSortRank, 34);
        viewsWithIds.put(R.ViewIds.buttonSortNear, 35);
        viewsWithIds.put(R.ViewIds.buttonSortNew, 36);
    }

    public ConditionsFragmentBindingImpl(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view and returns the 37-slot array. The overload that accepts the
        // array is private, so the array can only come from this mapping.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 37, includedLayouts, viewsWithIds));
    }

    private ConditionsFragmentBindingImpl(View view, DataBindingComponent bindingComponent, Object[] localObjs) {
        // The argument order must match the parent constructor exactly, and each index comes from
        // viewsWithIds. For example, buttonBack is slot 4, recyclerViewConditions is slot 6, and
        // viewAnimator is slot 1, the include parent.
        super(bindingComponent, view, (ImageButton) localObjs[4], (MaterialButton) localObjs[10], (MaterialButton) localObjs[27], (MaterialButton) localObjs[35], (MaterialButton) localObjs[36], (MaterialButton) localObjs[34], (MaterialButton) localObjs[26], (MaterialButton) localObjs[30], (MaterialButton) localObjs[29], (MaterialButton) localObjs[28], (LinearLayout) localObjs[9], (LinearLayout) localObjs[25], (LinearLayout) localObjs[15], (LinearLayout) localObjs[17], (LinearLayout) localObjs[23], (LinearLayout) localObjs[21], (LinearLayout) localObjs[19], (LinearLayout) localObjs[11], (LinearLayout) localObjs[13], (EditText) localObjs[7], (ReconnectButtonBaseBinding) localObjs[2], (HorizontalScrollView) localObjs[5], (RangeSlider) localObjs[33], (RecyclerView) localObjs[6], (RecyclerView) localObjs[16], (RecyclerView) localObjs[18], (RecyclerView) localObjs[24], (RecyclerView) localObjs[22], (RecyclerView) localObjs[20], (RecyclerView) localObjs[12], (RecyclerView) localObjs[14], (TextView) localObjs[32], (ViewAnimator) localObjs[1]);

        AppBarLayout appBarLayout = (AppBarLayout) localObjs[3];
        LinearLayout containerConditions = (LinearLayout) localObjs[8];
        TextView textPriceRageLabel = (TextView) localObjs[31];

        // Slot 2 stays null if mapBindings finds no include, so the back-link is set only when the
        // child exists.
        if (this.networkErrorLayout != null) {
            this.networkErrorLayout.mContainingBinding = this;
        }


        ((RelativeLayout) localObjs[0]).setTag(null);


        // Resets the tag that mapping read to locate this view, as was just done for the root.
        viewAnimator.setTag(null);


        // Registers this object on the root under the dataBinding id, which is where
        // ViewDataBinding.getBinding looks. invalidateAll then schedules the first bind.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (networkErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(networkErrorLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        networkErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object objectObj, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeNetworkErrorLayout((ReconnectButtonBaseBinding) objectObj, fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks bit 1 and returns true. For example, flags of 0 become 1, and
     * hasPendingBindings stays true until the next executeBindings. Other ids change nothing.
     */
    private boolean onChangeNetworkErrorLayout(ReconnectButtonBaseBinding reconnectButtonBase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        networkErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

}
