/*
 * Binds a tag group layout rooted at a LinearLayout with two parts: a name row holding a TextView
 * and an expand MaterialButton, and a detail container holding a TabLayout and a ViewPager2. The
 * public constructor has mapBindings fill seven slots using viewIndexById. The private constructor
 * passes six views to the base class, clears the root's layout tag, registers the binding on the
 * root and calls invalidateAll. dirtyFlags, guarded by the instance lock, records whether that
 * rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.torlanix.android.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TagGroupBinding extends TabPagerBaseBinding {
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags = -1L;

    static {
        viewIndexById = new SparseIntArray();
        TagGroupBinding.viewIndexById.put(R.ViewIds.containerTagGroupName, 1);
        TagGroupBinding.viewIndexById.put(R.ViewIds.textTagGroupName, 2);
        TagGroupBinding.viewIndexById.put(R.ViewIds.buttonExpand, 3);
        TagGroupBinding.viewIndexById.put(R.ViewIds.containerDetail, 4);
        TagGroupBinding.viewIndexById.put(R.ViewIds.tabLayout, 5);
        TagGroupBinding.viewIndexById.put(R.ViewIds.viewPager, 6);
    }

    public TagGroupBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // Seven slots: the root at 0 plus the six ids mapped to 1 through 6.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, TagGroupBinding.viewIndexById));
    }

    private TagGroupBinding(final View view, final DataBindingComponent dataBindingComponent, Object[] viewWithContainer) {
        // The base order differs from slot order: buttonExpand (slot 3) comes first, then
        // containerDetail (4), containerTagGroupName (1), tabLayout (5), textTagGroupName (2) and
        // viewPager (6).
        super(dataBindingComponent, view, (MaterialButton)viewWithContainer[3], (LinearLayout)viewWithContainer[4], (LinearLayout)viewWithContainer[1], (TabLayout)viewWithContainer[5], (TextView)viewWithContainer[2], (ViewPager2)viewWithContainer[6]);
        final MaterialButton buttonExpand = (MaterialButton)viewWithContainer[3];
        final LinearLayout linearLayout = (LinearLayout)viewWithContainer[4];
        final LinearLayout linearLayout2 = (LinearLayout)viewWithContainer[1];
        ((LinearLayout)viewWithContainer[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returns false for any field id, so field changes never request a rebind.
        return false;
    }
}
