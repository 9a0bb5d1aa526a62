/*
 * Binds a photo detail screen with an app bar holding a toolbar, a zoomable PhotoView, a rotate
 * button and a FrameLayout container. The public constructor maps the tree into 6 slots by
 * viewIdMap, and the private one passes the rotate button, photo view and toolbar to
 * PhotoViewBinding. The app bar and container are read from the array as locals only. No variables
 * are bound, so the binding pass just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.AppBarLayout;
import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;

public final class PhotoDetailBinding extends PhotoViewBinding {

    public static final SparseIntArray viewIdMap;
    
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the root LinearLayout; the five mapped ids take slots 1 to 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appBarLayout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.photoView, 3);
        viewIdMap.put(R.id.buttonRotate, 4);
        viewIdMap.put(R.id.container, 5);
    }

    public PhotoDetailBinding(View view, DataBindingComponent bindingComponent) {
        // Calls the inherited static mapBindings directly; size 6 is the top slot 5 plus one.
        this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private PhotoDetailBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Order follows PhotoViewBinding: rotate button at slot 4, photo view at 3, toolbar at 2.
        super(bindingComponent, view, (ImageButton) bindings[4],
            (PhotoView) bindings[3], (Toolbar) bindings[2]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        FrameLayout container = (FrameLayout) bindings[5];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Setting flag 1 before requestRebind makes hasPendingBindings true until executeBindings
        // sets it back to 0.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
