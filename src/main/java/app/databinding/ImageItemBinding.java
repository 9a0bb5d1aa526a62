package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torlanix.android.R;

/**
 * Binding for a single image inside a FrameLayout root.
 */
public final class ImageItemBinding extends ImageViewBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image is slot 1, so the array needs size 2.
        sViewsWithIds.put(R.ViewIds.imageView, 1);
    }

    /**
     * -1 marks everything dirty until I1 clears it.
     */
    public long dirtyFlags = -1;
    @Override
    public final void I1() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean L1() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void N1() {
        synchronized(this) {
            dirtyFlags = 1;

        }
        this.S1();
    }

    public ImageItemBinding(View root, z0.d_2 bindingComponent) {
        // Size 2 holds the root at slot 0 and the image at slot 1.
        this(root, bindingComponent, z0.h_2.P1(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImageItemBinding(View root, z0.d_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(b1.a_2.dataBinding, this);
        N1();
    }

    @Override
    public final boolean Q1(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
