/*
 * Binding for a profile screen built on a CoordinatorLayout. The public constructor maps 24 slots
 * from the view ids below. The private one passes 21 of them to ToolbarPagerBindingBase: buttons,
 * count containers, the avatar, a RecyclerView, tabs, text views, the toolbar, a ViewAnimator and
 * a ViewPager2. It then clears the root's tag and registers this binding on the root. The layout
 * has no data variables, so the binding cycle is only a flag: invalidateAll sets it to 1 and
 * schedules a pass, executeBindings sets it to 0, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.torlanix.android.R;
import com.torlanix.android.ui.custome.CustomTextLinksTextView;

public final class ProfileFragmentBinding extends ToolbarPagerBindingBase {

    /**
     * Maps each of the 23 view ids to its slot, 1 to 23, in the array from mapBindings; slot 0 is
     * reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins as -1 (all bits set) and is set to 1 by the constructor's invalidateAll before any
     * caller can see the object.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.ViewIds.appBarLayout, 1);
        sViewsWithIds.put(R.ViewIds.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.ViewIds.containerGuestMessage, 3);
        sViewsWithIds.put(R.ViewIds.buttonRegister, 4);
        sViewsWithIds.put(R.ViewIds.imageAvatar, 5);
        sViewsWithIds.put(R.ViewIds.containerFollowerCount, 6);
        sViewsWithIds.put(R.ViewIds.textFollowerCount, 7);
        sViewsWithIds.put(R.ViewIds.containerFollowingCount, 8);
        sViewsWithIds.put(R.ViewIds.textFollowingCount, 9);
        sViewsWithIds.put(R.ViewIds.buttonSettings, 10);
        sViewsWithIds.put(R.ViewIds.buttonFollow, 11);
        sViewsWithIds.put(R.ViewIds.textName, 12);
        sViewsWithIds.put(R.ViewIds.textAddress, 13);
        sViewsWithIds.put(R.ViewIds.textOfficialAccount, 14);
        sViewsWithIds.put(R.ViewIds.recyclerView, 15);
        sViewsWithIds.put(R.ViewIds.textComment, 16);
        sViewsWithIds.put(R.ViewIds.buttonShowMore, 17);
        sViewsWithIds.put(R.ViewIds.toolbar, 18);
        sViewsWithIds.put(R.ViewIds.textHeader, 19);
        sViewsWithIds.put(R.ViewIds.tabLayout, 20);
        sViewsWithIds.put(R.ViewIds.viewPager, 21);
        sViewsWithIds.put(R.ViewIds.viewAnimator, 22);
        sViewsWithIds.put(R.ViewIds.buttonReconnect, 23);
    }

    public ProfileFragmentBinding(View root, DataBindingComponent bindingComponent) {
        // 24 is one more than the highest slot, 23, because slot 0 holds the root; a new entry in
        // sViewsWithIds needs this count raised as well.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    // the views are mapped before the base constructor runs
    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's parameter order, not slot order: it starts with
        // slot 11, then 23, 4, 10 and 17, so adding a view means updating sViewsWithIds, the slot
        // count and this list together.
        super(bindingComponent, root, (MaterialButton) bindings[11], (Button) bindings[23], (Button) bindings[4],
                (MaterialButton) bindings[10], (MaterialButton) bindings[17], (LinearLayout) bindings[6],
                (LinearLayout) bindings[8], (LinearLayout) bindings[3], (ImageView) bindings[5],
                (RecyclerView) bindings[15], (TabLayout) bindings[20], (TextView) bindings[13],
                (CustomTextLinksTextView) bindings[16], (TextView) bindings[7], (TextView) bindings[9],
                (TextView) bindings[19], (TextView) bindings[12], (TextView) bindings[14], (Toolbar) bindings[18],
                (ViewAnimator) bindings[22], (ViewPager2) bindings[21]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Lets the binding be recovered from the root view through the library's dataBinding tag
        // key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every field is set, so the pass it schedules sees a fully built binding.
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
            // Any non-zero value means pending; 1 is the only value set here.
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
