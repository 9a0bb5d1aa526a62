/*
 * Concrete binding over a LinearLayout root holding a title, a description and a constraint-layout
 * container of seven images placed with guidelines. The public constructor asks mapBindings for
 * fifteen slots. The private constructor casts each slot to its view type, passes the title,
 * description, container and images to the base, then tags the root and requests a rebind. With no
 * bound data, the dirty-flag methods only record and clear that pending rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.torlanix.android.R;
import com.torlanix.android.ui.custome.CustomTextLinksTextView;

public final class ImageGuidelineBinding extends ImageGridBinding {
    /**
     * Slots do not follow the order of the images: the guidelines take slots 4, 6, 7 and 8 between
     * them, so the images land in slot 5 and slots 9 to 14.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.textTitle, 1);
        sViewsWithIds.put(R.ViewIds.textDescription, 2);
        sViewsWithIds.put(R.ViewIds.containerImages, 3);
        sViewsWithIds.put(R.ViewIds.guidelineVertical, 4);
        sViewsWithIds.put(R.ViewIds.image1, 5);
        sViewsWithIds.put(R.ViewIds.guidelineHorizontal, 6);
        sViewsWithIds.put(R.ViewIds.guidelineVertical2, 7);
        sViewsWithIds.put(R.ViewIds.guidelineVertical3, 8);
        sViewsWithIds.put(R.ViewIds.image2, 9);
        sViewsWithIds.put(R.ViewIds.image3, 10);
        sViewsWithIds.put(R.ViewIds.image4, 11);
        sViewsWithIds.put(R.ViewIds.image5, 12);
        sViewsWithIds.put(R.ViewIds.image6, 13);
        sViewsWithIds.put(R.ViewIds.image7, 14);
    }

    public ImageGuidelineBinding(View view, DataBindingComponent bindingComponent) {
        // Fifteen is the root in slot 0 plus the fourteen ids mapped above, whose highest slot is
        // 14.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private ImageGuidelineBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base's order: slot 3 goes first as root, image1 comes from slot 5
        // and image2 from slot 9, and the title comes last from slot 1.
        super(bindingComponent, view, (ConstraintLayout) bindings[3], (ImageView) bindings[5], (ImageView) bindings[9],
                (ImageView) bindings[10], (ImageView) bindings[11], (ImageView) bindings[12],
                (ImageView) bindings[13], (ImageView) bindings[14], (CustomTextLinksTextView) bindings[2],
                (TextView) bindings[1]);
        ConstraintLayout containerImages = (ConstraintLayout) bindings[3];
        Guideline guidelineHorizontal = (Guideline) bindings[6];
        Guideline guidelineVertical = (Guideline) bindings[4];
        Guideline guidelineVertical2 = (Guideline) bindings[7];
        Guideline guidelineVertical3 = (Guideline) bindings[8];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
