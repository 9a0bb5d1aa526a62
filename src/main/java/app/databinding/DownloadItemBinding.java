/*
 * Binds a download row: a LinearLayout root wrapping a card with a photo, a delete button in its
 * own container, a progress bar and a status text. The public constructor gathers all seven slots
 * in one mapBindings pass. The private one hands five of them to ProgressItemBinding, clears the
 * root's plain tag, registers this binding on the root and calls invalidateAll. Nothing is bound
 * to data, so the only state is dirtyFlags, which invalidateAll sets to 1 and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.torlanix.android.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DownloadItemBinding extends ProgressItemBinding {

    /**
     * Each slot number must match the index cast in the private constructor, for example
     * buttonDelete at 4 and progressBar at 5; slot 0 is the root, so the array has 7 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.imagePhoto, 2);
        viewIdMap.put(R.id.containerDelete, 3);
        viewIdMap.put(R.id.buttonDelete, 4);
        viewIdMap.put(R.id.progressBar, 5);
        viewIdMap.put(R.id.textStatus, 6);
    }

    public long dirtyFlags = -1L;

    public DownloadItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    // Receives the views looked up once by mapBindings, indexed as in viewIdMap
    private DownloadItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 4 comes
        // first, then 3, 2, 5 and 6.
        super(bindingComponent, root, (ImageButton) bindings[4], (FrameLayout) bindings[3], (ImageView) bindings[2], (MaterialProgressBar) bindings[5], (TextView) bindings[6]);
        LinearLayout view0 = (LinearLayout) bindings[0];
        view0.setTag(null);
        CardView view1 = (CardView) bindings[1];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
