/*
 * Binds a photo picker layout rooted at a FrameLayout that holds a warning container, a
 * select-images MaterialButton, a Spinner, a photos FrameLayout and an add Button. The public
 * constructor asks mapBindings for six slots keyed by viewIndexById. The private constructor casts
 * four of them into the base class, clears the root's layout tag, tags the root with this binding
 * and requests a rebind through invalidateAll. dirtyFlags tracks whether that rebind is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PhotoPickerBinding2 extends SpinnerFormBaseBinding {
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags = -1L;

    static {
        viewIndexById = new SparseIntArray();
        PhotoPickerBinding2.viewIndexById.put(R.ViewIds.containerWarningAboutPartialMediaAccess, 1);
        PhotoPickerBinding2.viewIndexById.put(R.ViewIds.buttonSelectImages, 2);
        PhotoPickerBinding2.viewIndexById.put(R.ViewIds.spinner, 3);
        PhotoPickerBinding2.viewIndexById.put(R.ViewIds.containerPhotos, 4);
        PhotoPickerBinding2.viewIndexById.put(R.ViewIds.buttonAdd, 5);
    }

    public PhotoPickerBinding2(final View view, final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, PhotoPickerBinding2.viewIndexById));
    }

    private PhotoPickerBinding2(final View view, final DataBindingComponent dataBindingComponent, Object[] viewWithContainer) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException; for example, slot 5 (buttonAdd) goes in as a Button and slot 2
        // (buttonSelectImages) as a MaterialButton.
        super(dataBindingComponent, view, (Button)viewWithContainer[5], (MaterialButton)viewWithContainer[2], (LinearLayout)viewWithContainer[1], (Spinner)viewWithContainer[3]);
        final Button button = (Button)viewWithContainer[5];
        final MaterialButton materialButton = (MaterialButton)viewWithContainer[2];
        final FrameLayout frameLayout = (FrameLayout)viewWithContainer[4];
        ((FrameLayout)viewWithContainer[0]).setTag(null);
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
        // Returns false for every field, so no observable change marks this binding dirty.
        return false;
    }
}
