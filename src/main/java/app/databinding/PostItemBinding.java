/*
 * Binds a post item inside a LinearLayout root: an avatar animator and image, a hashtag image and
 * name, a user name, a follow toggle, menu and shop text, a photo container and photo, like, clip,
 * comment and show-more buttons, counts, comment text, a comment list, a check-all-comments link
 * and a date. The public constructor maps twenty slots through viewIds and passes them to a
 * private constructor. That constructor casts them for DetailScreenBinding, registers the binding
 * on the root and invalidates. No data is observed.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.R;
import com.torlanix.android.ui.custome.CustomTextLinksTextView;

public final class PostItemBinding extends DetailScreenBinding {

    // region Companion
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.ViewIds.viewAnimatorAvatar, 1);
        viewIds.put(R.ViewIds.imageAvatar, 2);
        viewIds.put(R.ViewIds.imageHashtag, 3);
        viewIds.put(R.ViewIds.textHashtagName, 4);
        viewIds.put(R.ViewIds.textUserName, 5);
        viewIds.put(R.ViewIds.buttonFollow, 6);
        viewIds.put(R.ViewIds.textMenuNameAndShopName, 7);
        viewIds.put(R.ViewIds.containerPhoto, 8);
        viewIds.put(R.ViewIds.imagePhoto, 9);
        viewIds.put(R.ViewIds.buttonLike, 10);
        viewIds.put(R.ViewIds.buttonClip, 11);
        viewIds.put(R.ViewIds.buttonComments, 12);
        viewIds.put(R.ViewIds.textLikeCount, 13);
        viewIds.put(R.ViewIds.textTabetaiCount, 14);
        viewIds.put(R.ViewIds.textComment, 15);
        viewIds.put(R.ViewIds.buttonShowMore, 16);
        viewIds.put(R.ViewIds.recyclerView, 17);
        viewIds.put(R.ViewIds.textCheckAllComments, 18);
        viewIds.put(R.ViewIds.textDate, 19);
    }
    // endregion Companion


    public PostItemBinding(View rootView, DataBindingComponent component) {
        // Twenty slots: slot 0 is the root and slots 1 to 19 come from viewIds, so the count must
        // stay one above the highest mapped index, textDate at 19.
        this(rootView, component, ViewDataBinding.mapBindings(component, rootView, 20, null, viewIds));
    }

    private PostItemBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        // The base's parameters follow their own order. buttonClip (slot 11) comes first,
        // buttonComments (12) second and buttonFollow (6) third. The last argument is
        // viewAnimatorAvatar (1). Reordering viewIds without updating these indices would mis-cast
        // views.
        super(component, rootView,
                (MaterialButton) bindings[11],
                (ImageButton) bindings[12],
                (ToggleButton) bindings[6],
                (MaterialButton) bindings[10],
                (MaterialButton) bindings[16],
                (ConstraintLayout) bindings[8],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[9],
                (RecyclerView) bindings[17],
                (TextView) bindings[18],
                (CustomTextLinksTextView) bindings[15],
                (TextView) bindings[19],
                (TextView) bindings[4],
                (TextView) bindings[13],
                (TextView) bindings[7],
                (TextView) bindings[14],
                (TextView) bindings[5],
                (ViewAnimator) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Set to -1 before the private constructor body runs; the invalidateAll there sets it to 1.
     */
    public long dirtyFlags = -1;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reports pending work while dirtyFlags is nonzero; the lock pairs with the writes in
     * invalidateAll and executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty with 1, then asks the library to schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No case is handled, so every change notification returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
