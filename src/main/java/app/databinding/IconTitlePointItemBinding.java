package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.stetho.R;

public final class IconTitlePointItemBinding extends IconTitlePointBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // This id is read from a library's R class while the other two come from the app's own, so
        // slot 1 depends on that id matching the icon in the layout.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.torlanix.android.R.id.textTitle, 2);
        sViewsWithIds.put(com.torlanix.android.R.id.textPoint, 3);
    }

    public IconTitlePointItemBinding(View root, z0.d_2 bindingComponent) {
        // Four slots: the root plus three id-mapped views.
        this(root, bindingComponent, z0.h_2.P1(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the layout's views, mapped before the super constructor runs
    private IconTitlePointItemBinding(View root, z0.d_2 bindingComponent, Object[] bindings) {
        // The point text in slot 3 is passed before the title in slot 2 to match the base
        // constructor order.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(b1.a_2.dataBinding, this);
        N1();
    }

    @Override
    public final void I1() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean L1() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void N1() {
        synchronized (this) {
            // Bit 0x1 is the only flag and only a full invalidate sets it.
            dirtyFlags = 0x1L;
        }
        S1();
    }

    @Override
    public final boolean Q1(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever marks this binding dirty.
        return false;
    }
}
