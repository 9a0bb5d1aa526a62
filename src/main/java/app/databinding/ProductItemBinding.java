/*
 * Binds a product row rooted in a LinearLayout: a photo and three texts for name, price and
 * rating, all passed to ImageThreeTextBinding. The public constructor runs mapBindings once for
 * five slots. The private one casts slots 1 to 4 in map order, clears the root's plain tag,
 * records this binding on the root and calls invalidateAll. executeBindings binds nothing and only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.android.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProductItemBinding extends ImageThreeTextBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imagePhoto, 1);
        viewIdMap.put(R.id.textName, 2);
        viewIdMap.put(R.id.textPrice, 3);
        viewIdMap.put(R.id.textRating, 4);
    }

    /**
     * Set to -1 so a fresh binding reports pending work; invalidateAll then leaves 1 and
     * executeBindings leaves 0.
     */
    public long dirtyFlags = -1L;

    public ProductItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // Receives the views looked up once by mapBindings, indexed as in viewIdMap
    private ProductItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        LinearLayout view0 = (LinearLayout) bindings[0];
        view0.setTag(null);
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
        // Returns false, so a field change never marks this binding dirty or requests a rebind.
        return false;
    }
}
