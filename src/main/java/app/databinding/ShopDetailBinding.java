/*
 * Binds a shop detail layout rooted at a LinearLayout with thirty-four identified views. These
 * include a photo ViewPager2 with its CircleIndicator3; menu name, price, score and clip count
 * texts; the shop name, metro, address and opening-hours rows; phone and order sections; three
 * menu thumbnails; a nearby-search row; and a tag-group RecyclerView. The public constructor asks
 * mapBindings for 35 slots. The private constructor casts twenty-nine of them into the base class,
 * clears the root's layout tag, registers the binding on the root and calls invalidateAll.
 * dirtyFlags then records whether that rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.torlanix.android.R;
import me.relex.circleindicator.CircleIndicator3;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ShopDetailBinding extends ProfileBaseBinding {
    /**
     * Gives each of the 34 ids its own slot from 1 to 34, with slot 0 holding the root. Every slot
     * must stay below the count passed to mapBindings (35), so an id added at slot 35 also means
     * raising that count.
     */
    public static final SparseIntArray viewIndexById;
    /**
     * -1L sets every bit, so a fresh binding reports pending bindings; after that, only the value
     * 1 is set again, by invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexById = new SparseIntArray();
        ShopDetailBinding.viewIndexById.put(R.ViewIds.viewPager, 1);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.circleIndicator, 2);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.textMenuName, 3);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.containerPriceEtc, 4);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.textPrice, 5);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.imageDotAfterPrice, 6);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.textScore, 7);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.imageDotBeforeClipCount, 8);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.textClipCount, 9);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.textScene, 10);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.buttonReview, 11);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.textShopName, 12);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.textMetro, 13);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.imageShopAddress, 14);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.textShopAddress, 15);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.buttonOpenMap, 16);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.textOpeningHours, 17);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.checkBoxOpeningHours, 18);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.containerPhoneNumber, 19);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.textPhone, 20);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.buttonCall, 21);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.containerOrderMethod, 22);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.textDeliveryTakeout, 23);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.buttonOrder, 24);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.containerOtherMenus, 25);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.imageRightArrow, 26);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.imageMenu0, 27);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.imageMenu1, 28);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.imageMenu2, 29);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.containerNearBySearch, 30);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.dividerNearBySearch, 31);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.textNearBySearch, 32);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.rvTagGroups, 33);
        ShopDetailBinding.viewIndexById.put(R.ViewIds.textReviewCount, 34);
    }

    public ShopDetailBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // 35 is the root slot plus the 34 mapped ids.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 35, null, ShopDetailBinding.viewIndexById));
    }

    private ShopDetailBinding(final View view, final DataBindingComponent dataBindingComponent, Object[] viewWithContainer) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast is
        // tied to a position. The first argument is slot 21 (buttonCall) as a Button, the second
        // is slot 16 (buttonOpenMap), the third is slot 24 (buttonOrder), and the last is slot 1
        // (viewPager) as a ViewPager2. Swapping two entries of the same type still compiles but
        // puts the wrong view in a base field, while a type that differs from the layout throws
        // ClassCastException at construction.
        super(dataBindingComponent, view, (Button)viewWithContainer[21], (Button)viewWithContainer[16], (Button)viewWithContainer[24], (MaterialButton)viewWithContainer[11], (MaterialButton)viewWithContainer[18], (CircleIndicator3)viewWithContainer[2], (ConstraintLayout)viewWithContainer[30], (LinearLayout)viewWithContainer[22], (ConstraintLayout)viewWithContainer[25], (LinearLayout)viewWithContainer[19], (ImageView)viewWithContainer[6], (ImageView)viewWithContainer[8], (ShapeableImageView)viewWithContainer[27], (ShapeableImageView)viewWithContainer[28], (ShapeableImageView)viewWithContainer[29], (RecyclerView)viewWithContainer[33], (TextView)viewWithContainer[9], (TextView)viewWithContainer[23], (TextView)viewWithContainer[3], (TextView)viewWithContainer[13], (TextView)viewWithContainer[17], (TextView)viewWithContainer[20], (TextView)viewWithContainer[5], (TextView)viewWithContainer[34], (TextView)viewWithContainer[10], (TextView)viewWithContainer[7], (TextView)viewWithContainer[15], (TextView)viewWithContainer[12], (ViewPager2)viewWithContainer[1]);
        final Button button = (Button)viewWithContainer[21];
        final Button button2 = (Button)viewWithContainer[16];
        final Button button3 = (Button)viewWithContainer[24];
        final MaterialButton materialButton = (MaterialButton)viewWithContainer[11];
        final MaterialButton materialButton2 = (MaterialButton)viewWithContainer[18];
        final CircleIndicator3 circleIndicator3 = (CircleIndicator3)viewWithContainer[2];
        final ConstraintLayout constraintLayout = (ConstraintLayout)viewWithContainer[30];
        final LinearLayout linearLayout = (LinearLayout)viewWithContainer[22];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout)viewWithContainer[25];
        final LinearLayout linearLayout2 = (LinearLayout)viewWithContainer[19];
        final LinearLayout linearLayout3 = (LinearLayout)viewWithContainer[4];
        final View view2 = (View)viewWithContainer[31];
        final ImageView imageView = (ImageView)viewWithContainer[6];
        final ImageView imageView2 = (ImageView)viewWithContainer[8];
        final ShapeableImageView shapeableImageView = (ShapeableImageView)viewWithContainer[27];
        final ShapeableImageView shapeableImageView2 = (ShapeableImageView)viewWithContainer[28];
        final ShapeableImageView shapeableImageView3 = (ShapeableImageView)viewWithContainer[29];
        final ImageView imageView3 = (ImageView)viewWithContainer[26];
        final ImageView imageView4 = (ImageView)viewWithContainer[14];
        final RecyclerView recyclerView = (RecyclerView)viewWithContainer[33];
        final TextView textView = (TextView)viewWithContainer[9];
        final TextView textView2 = (TextView)viewWithContainer[23];
        final TextView textView3 = (TextView)viewWithContainer[3];
        final TextView textView4 = (TextView)viewWithContainer[13];
        final TextView textView5 = (TextView)viewWithContainer[32];
        ((LinearLayout)viewWithContainer[0]).setTag(null);
        // Stored under the dataBinding tag id, the binding can be found again from the root with
        // DataBindingUtil.getBinding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and asks the library to schedule executeBindings.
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
        return false;
    }
}
