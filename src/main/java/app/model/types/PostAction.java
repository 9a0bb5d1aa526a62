/*
 * Lists the actions offered on a post, each tied to the Android string resource id shown as its
 * label.
 */
package app.model.types;

import com.torlanix.android.R;

public enum PostAction {
    ModifyShopInfo(R.string.request_for_modifying_shop_info),
    ModifyMenuInfo(R.string.request_for_modifying_menu_info),
    Share(R.string.share),
    Report(R.string.report_photo),
    EditReview(R.string.edit_review),
    DeleteReview(R.string.delete_review);

    /**
     * Resource id, not text; resolve it through a Context to get the label.
     */
    public final int labelRes;

    PostAction(int labelRes) {
        this.labelRes = labelRes;
    }
}
