/*
 * Looks up the generated data binding class for a root view, given a layout value. It also checks
 * that the view's tag names that layout exactly. The static table list_list turns each of 177
 * R.layout values into an internal id from 1 to 177. getDataBinder splits that internal id into
 * blocks of fifty: it sends the first two blocks to the two static helper methods and handles the
 * last two with inline switches. Each case rejects a tag that does not match and then builds the
 * binding, either with a two-argument constructor or by mapping child views through
 * ViewDataBinding.mapBindings and wiring the binding by hand. getLayoutId does the reverse lookup,
 * from tag string to layout value, through InnerLayoutIdLookup, and collectDependencies supplies
 * three further mappers.
 */
package com.torlanix.android;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.torlanix.android.ui.custome.CustomTextLinksTextView;
import com.torlanix.android.ui.custome.ReviewDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.EmailSignInBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.DraftListBinding;
import app.databinding.ToolbarContainerBinding2;
import app.databinding.MainTabsBinding;
import app.databinding.UpdateButtonBinding;
import app.databinding.HashtagListBinding;
import app.databinding.SimpleViewBinding;
import app.databinding.MainNavigationBinding;
import app.databinding.MainAppBarBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.OnboardingBindingImpl;
import app.databinding.ResetPasswordBinding;
import app.databinding.DraftsToolbarBinding;
import app.databinding.SendMessageBinding;
import app.databinding.PostEditBinding;
import app.databinding.ToolbarContainerBinding;
import app.databinding.UserProfileBinding;
import app.databinding.MapSearchBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.MapViewBinding;
import app.databinding.AppBarContainerBinding;
import app.databinding.FrameSingleBinding;
import app.databinding.PointsScreenBinding;
import app.databinding.UmeDetailBinding;
import app.databinding.ContainerSearchBindingImpl;
import app.databinding.EditProfileBindingImpl;
import app.databinding.RecyclerAppBarBinding;
import app.databinding.SearchHeaderBinding;
import app.databinding.GenderPickerBinding;
import app.databinding.FrameOverlayBinding;
import app.databinding.IconButtonItemBinding;
import app.databinding.PostItemBinding;
import app.databinding.ShareItemBinding;
import app.databinding.FrameLayoutBindingBase;
import app.databinding.ReportReasonsBinding;
import app.databinding.DatePickerBinding;
import app.databinding.ToolbarLinearBinding;
import app.databinding.SimpleRecyclerBinding;
import app.databinding.CreateMealBindingImpl;
import app.databinding.ErrorMessageBindingImpl;
import app.databinding.LoadingRecyclerBinding;
import app.databinding.PhotoDetailBinding;
import app.databinding.SingleEditTextBinding;
import app.databinding.ConditionsFragmentBindingImpl;
import app.databinding.SearchHeaderContainerBinding;
import app.databinding.SearchHeaderBinding2;
import app.databinding.SearchHeaderAppBarBinding;
import app.databinding.SwipeRecyclerEmptyBinding2;
import app.databinding.RecyclerOnlyBinding;
import app.databinding.PhotoPickerBinding2;
import app.databinding.SearchListBinding2;
import app.databinding.RecyclerRefreshBindingImpl;
import app.databinding.SearchBindingImpl;
import app.databinding.SwipeRefreshScreenBinding;
import app.databinding.RefreshListOnlyBinding;
import app.databinding.PhotoPickerBinding;
import app.databinding.NextPageBindingImpl;
import app.databinding.SwipeListItemBinding;
import app.databinding.EmptyScreenRecyclerBinding;
import app.databinding.SwipeRecyclerEmptyBinding;
import app.databinding.RefreshRecyclerBinding;
import app.databinding.FragmentRecyclerBinding;
import app.databinding.RestaurantInquiryBinding;
import app.databinding.EmptyListBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.LoginBindingImpl2;
import app.databinding.PermissionSettingsBinding;
import app.databinding.SearchListBinding;
import app.databinding.SwipeRefreshListBinding;
import app.databinding.SwipeRefreshBindingImpl;
import app.databinding.RecyclerContainerBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.RecyclerNextButtonBinding;
import app.databinding.RecyclerFragmentBinding;
import app.databinding.FollowersListBinding;
import app.databinding.ReconnectButtonBaseBinding;
import app.databinding.ScrollContentBinding;
import app.databinding.ReconnectScrollBinding;
import app.databinding.FrameContainerBinding2;
import app.databinding.SearchBarBindingImpl;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.UserSummaryBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ButtonItemBinding;
import app.databinding.CheckBoxBindingImpl;
import app.databinding.SingleButtonBinding2;
import app.databinding.SingleButtonBinding;
import app.databinding.DraggableItemBinding;
import app.databinding.SingleButtonBinding3;
import app.databinding.ListCountBinding;
import app.databinding.TitledListBinding;
import app.databinding.DescriptionBinding;
import app.databinding.MenuItemCardBindingImpl;
import app.databinding.PhotoItemBindingImpl;
import app.databinding.ReconnectButtonBinding;
import app.databinding.PostCountItemBinding;
import app.databinding.GpsSettingsBinding;
import app.databinding.ConstraintImageBinding;
import app.databinding.MaterialButtonBindingImpl;
import app.databinding.FollowItemBinding;
import app.databinding.LinearLayoutBindingImpl;
import app.databinding.ButtonLayoutBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.SingleTextBinding;
import app.databinding.TextOnlyBinding4;
import app.databinding.ShopDetailBinding;
import app.databinding.MapDetailBinding;
import app.databinding.BrariViaFragmentBinding;
import app.databinding.ItemInfoBindingImpl;
import app.databinding.ImageGuidelineBinding;
import app.databinding.ReviewItemBinding;
import app.databinding.ReconnectBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.ButtonBinding3;
import app.databinding.EmptyLayoutBinding2;
import app.databinding.EmptyLayoutBinding3;
import app.databinding.EmptyLinearBinding;
import app.databinding.LinearContainerBinding;
import app.databinding.LinearContainerBinding2;
import app.databinding.LinearLayoutBindingBase;
import app.databinding.SingleLayoutBinding;
import app.databinding.SingleLinearBinding;
import app.databinding.ChatItemBinding;
import app.databinding.MessageItemBinding;
import app.databinding.SwitchBinding;
import app.databinding.NotificationItemBindingImpl;
import app.databinding.ItemTextImageBinding;
import app.databinding.SingleTextBinding;
import app.databinding.ErrorMessageBinding;
import app.databinding.ViewRootBindingBase;
import app.databinding.ProgressHeaderBinding;
import app.databinding.ConstraintImageBinding2;
import app.databinding.CommentItemBinding2;
import app.databinding.TextViewItemBinding;
import app.databinding.CommentItemBinding3;
import app.databinding.PostListBinding;
import app.databinding.EditListTitleBinding;
import app.databinding.SectionListBinding;
import app.databinding.SingleLinearBinding2;
import app.databinding.SectionBinding;
import app.databinding.ScheduleBindingImpl;
import app.databinding.EmptyLayoutBinding4;
import app.databinding.MaterialButtonScreenBinding;
import app.databinding.ShopCardItemBinding;
import app.databinding.PlainLayoutBinding;
import app.databinding.PlaceItemBinding;
import app.databinding.ShopItemBinding;
import app.databinding.CardItemBinding;
import app.databinding.LinearOnlyBinding;
import app.databinding.ProductItemBinding;
import app.databinding.MenuCardBinding;
import app.databinding.ShopSummaryBinding;
import app.databinding.SortButtonsBinding;
import app.databinding.SpacerBindingImpl;
import app.databinding.ImageOnlyBinding3;
import app.databinding.MaterialButtonItemBinding;
import app.databinding.CommentItemBinding;
import app.databinding.ReviewDetailItemBinding;
import app.databinding.TextOnlyBinding2;
import app.databinding.PlaceholderFrameBinding;
import app.databinding.ButtonRecyclerItemBinding;
import app.databinding.TextSingleBinding;
import app.databinding.PointItemBinding;
import app.databinding.IconTitlePointItemBinding;
import app.databinding.DownloadItemBinding;
import app.databinding.ImageOnlyBinding2;
import app.databinding.TagGroupBinding;
import app.databinding.UserRankItemBinding;
import app.databinding.FollowItemBindingImpl;
import app.databinding.ShopCardCompactBinding;
import app.databinding.ProfileBinding;
import app.databinding.LinkAccountItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.UserCardBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImageSingleBinding;
import app.databinding.RecyclerViewOnlyBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;


import util.Strings;

/**
 * Extends the library's DataBinderMapper and overrides collectDependencies, both getDataBinder
 * overloads and getLayoutId. The two lookup tables are filled in static initializers, and the
 * methods shown here only read them. Adding a layout means touching three places: a put in
 * list_list, a case with the matching number, and a key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout values and values are internal ids 1 through 177. SparseIntArray.get
     * returns 0 for a key it does not hold, so no internal id is 0, and getDataBinder treats 0 as
     * a layout this mapper does not handle. The initial capacity of 177 matches the number of puts
     * below. Lookups use a binary search over the sorted keys, so 177 entries need at most about
     * eight comparisons.
     */
    public static final SparseIntArray list_list = new SparseIntArray(177);

    static {
        // Internal ids follow the alphabetical order of the layout names, from
        // activity_account_settings as 1 to pager_item_user_award_ranking as 177. Every case
        // number in the switches depends on these exact values, so inserting a layout in the
        // middle means renumbering the later puts and their cases together.
        list_list.put(R.layout.activity_account_settings, 1);
        list_list.put(R.layout.activity_deep_link, 2);
        list_list.put(R.layout.activity_drafts, 3);
        list_list.put(R.layout.activity_followers, 4);
        list_list.put(R.layout.activity_followings, 5);
        list_list.put(R.layout.activity_forced_update, 6);
        list_list.put(R.layout.activity_hastags_edit, 7);
        list_list.put(R.layout.activity_login, 8);
        list_list.put(R.layout.activity_main, 9);
        list_list.put(R.layout.activity_menu_detail, 10);
        list_list.put(R.layout.activity_notification_settings, 11);
        list_list.put(R.layout.activity_onboarding, 12);
        list_list.put(R.layout.activity_password_reset, 13);
        list_list.put(R.layout.activity_post_complete, 14);
        list_list.put(R.layout.activity_review_comments, 15);
        list_list.put(R.layout.activity_review_edit, 16);
        list_list.put(R.layout.activity_reviews, 17);
        list_list.put(R.layout.activity_reviews_container, 18);
        list_list.put(R.layout.activity_search_results_container, 19);
        list_list.put(R.layout.activity_settings, 20);
        list_list.put(R.layout.activity_shop_map, 21);
        list_list.put(R.layout.activity_shop_menus, 22);
        list_list.put(R.layout.activity_splash, 23);
        list_list.put(R.layout.activity_ume_activities, 24);
        list_list.put(R.layout.activity_ume_activities_detail, 25);
        list_list.put(R.layout.activity_user_award_search, 26);
        list_list.put(R.layout.activity_user_edit, 27);
        list_list.put(R.layout.activity_user_linked_providers, 28);
        list_list.put(R.layout.activity_user_search, 29);
        list_list.put(R.layout.activity_user_setup, 30);
        list_list.put(R.layout.activity_world_id_login, 31);
        // The two custom_ layouts take ids 32 and 33, directly after the 31 activity_ layouts.
        list_list.put(R.layout.custom_profile_tab, 32);
        list_list.put(R.layout.custom_review_detail_view, 33);
        // The 15 dialog_ layouts occupy ids 34 through 48, still inside the first block handled by
        // getDataBindingForLayouts1To50.
        list_list.put(R.layout.dialog_achievement, 34);
        list_list.put(R.layout.dialog_alt_progress, 35);
        list_list.put(R.layout.dialog_cancel_membership, 36);
        list_list.put(R.layout.dialog_date_picker, 37);
        list_list.put(R.layout.dialog_draft_image_select, 38);
        list_list.put(R.layout.dialog_menu_detail_actions, 39);
        list_list.put(R.layout.dialog_menu_edit, 40);
        list_list.put(R.layout.dialog_navigation, 41);
        list_list.put(R.layout.dialog_order_methods, 42);
        list_list.put(R.layout.dialog_picture_edit, 43);
        list_list.put(R.layout.dialog_report_photo, 44);
        list_list.put(R.layout.dialog_search_conditions, 45);
        list_list.put(R.layout.dialog_search_hashtag, 46);
        list_list.put(R.layout.dialog_shop_menu_selection_container, 47);
        list_list.put(R.layout.dialog_shop_selection, 48);
        // The fragment_ layouts run from 49 to 76. Id 50 at fragment_draft_photos is the last id
        // the first helper handles, because (50 - 1) / 50 is still 0.
        list_list.put(R.layout.fragment_clipped_tag_groups, 49);
        list_list.put(R.layout.fragment_draft_photos, 50);
        // Id 51 opens the second block: (51 - 1) / 50 = 1, so this layout and the 49 after it go
        // to getDataBindingForLayouts51To100.
        list_list.put(R.layout.fragment_draft_photos_container, 51);
        list_list.put(R.layout.fragment_grid_reviews, 52);
        list_list.put(R.layout.fragment_hashtags, 53);
        list_list.put(R.layout.fragment_menu_lists, 54);
        list_list.put(R.layout.fragment_notifications, 55);
        list_list.put(R.layout.fragment_photos, 56);
        list_list.put(R.layout.fragment_photos_container, 57);
        list_list.put(R.layout.fragment_recommended_hashtags, 58);
        list_list.put(R.layout.fragment_review_lists, 59);
        list_list.put(R.layout.fragment_search_results, 60);
        list_list.put(R.layout.fragment_shop_menu_selection, 61);
        list_list.put(R.layout.fragment_shop_menus, 62);
        list_list.put(R.layout.fragment_shop_search_results, 63);
        list_list.put(R.layout.fragment_shop_suggestions, 64);
        list_list.put(R.layout.fragment_shops, 65);
        list_list.put(R.layout.fragment_sign_in, 66);
        list_list.put(R.layout.fragment_sign_up, 67);
        list_list.put(R.layout.fragment_storage_permission_required, 68);
        list_list.put(R.layout.fragment_timeline_entries, 69);
        list_list.put(R.layout.fragment_timeline_reviews, 70);
        list_list.put(R.layout.fragment_user_awards, 71);
        list_list.put(R.layout.fragment_user_clips, 72);
        list_list.put(R.layout.fragment_user_detail, 73);
        list_list.put(R.layout.fragment_user_follow_suggests, 74);
        list_list.put(R.layout.fragment_user_reviews, 75);
        list_list.put(R.layout.fragment_users, 76);
        // The four layout_ entries take ids 77 to 80.
        list_list.put(R.layout.layout_loading, 77);
        list_list.put(R.layout.layout_network_error, 78);
        list_list.put(R.layout.layout_progress_dialog, 79);
        list_list.put(R.layout.layout_search_header, 80);
        // The list_item_ layouts span ids 81 through 174, 94 entries in all, so they cross the
        // second, third and fourth blocks.
        list_list.put(R.layout.list_item_announcements, 81);
        list_list.put(R.layout.list_item_candidate_hashtag_1, 82);
        list_list.put(R.layout.list_item_candidate_hashtag_2, 83);
        list_list.put(R.layout.list_item_candidate_hashtag_3, 84);
        list_list.put(R.layout.list_item_candidate_hashtag_4, 85);
        list_list.put(R.layout.list_item_candidate_item, 86);
        list_list.put(R.layout.list_item_candidate_search_query, 87);
        list_list.put(R.layout.list_item_checked_hashtag, 88);
        list_list.put(R.layout.list_item_chosen_search_query, 89);
        list_list.put(R.layout.list_item_clipped_tag_group_all, 90);
        list_list.put(R.layout.list_item_clipped_tag_group_item, 91);
        list_list.put(R.layout.list_item_description_header, 92);
        list_list.put(R.layout.list_item_draft, 93);
        list_list.put(R.layout.list_item_draft_photo, 94);
        list_list.put(R.layout.list_item_error, 95);
        list_list.put(R.layout.list_item_following_hashtag, 96);
        list_list.put(R.layout.list_item_gps_error, 97);
        list_list.put(R.layout.list_item_grid_review, 98);
        list_list.put(R.layout.list_item_hashtag_edit, 99);
        list_list.put(R.layout.list_item_hashtag_header, 100);
        // Id 101 opens the third block: (101 - 1) / 50 = 2. Ids 101 to 150 are switched inline
        // inside getDataBinder, not in a helper.
        list_list.put(R.layout.list_item_loading, 101);
        list_list.put(R.layout.list_item_location_permission_error, 102);
        list_list.put(R.layout.list_item_login_image, 103);
        list_list.put(R.layout.list_item_master_assigned_tag_title, 104);
        list_list.put(R.layout.list_item_menu_detail, 105);
        list_list.put(R.layout.list_item_menu_detail_action, 106);
        list_list.put(R.layout.list_item_menu_list_current_location, 107);
        list_list.put(R.layout.list_item_menu_list_normal, 108);
        list_list.put(R.layout.list_item_menu_list_pickuped, 109);
        list_list.put(R.layout.list_item_menu_list_seven_images, 110);
        list_list.put(R.layout.list_item_menu_review, 111);
        list_list.put(R.layout.list_item_network_status, 112);
        list_list.put(R.layout.list_item_no_clips, 113);
        list_list.put(R.layout.list_item_no_drafts, 114);
        list_list.put(R.layout.list_item_no_followers, 115);
        list_list.put(R.layout.list_item_no_following_hashtags, 116);
        list_list.put(R.layout.list_item_no_followings, 117);
        list_list.put(R.layout.list_item_no_items, 118);
        list_list.put(R.layout.list_item_no_menus, 119);
        list_list.put(R.layout.list_item_no_notifications, 120);
        list_list.put(R.layout.list_item_no_reviews, 121);
        list_list.put(R.layout.list_item_no_users, 122);
        list_list.put(R.layout.list_item_notification_achievement_create, 123);
        list_list.put(R.layout.list_item_notification_action_create, 124);
        list_list.put(R.layout.list_item_notification_setting, 125);
        list_list.put(R.layout.list_item_notification_user_create, 126);
        list_list.put(R.layout.list_item_order_method_link, 127);
        list_list.put(R.layout.list_item_order_method_title, 128);
        list_list.put(R.layout.list_item_paging_network_state_error, 129);
        list_list.put(R.layout.list_item_paging_network_state_idle, 130);
        list_list.put(R.layout.list_item_paging_network_state_loading, 131);
        list_list.put(R.layout.list_item_photo, 132);
        list_list.put(R.layout.list_item_review_comment_large, 133);
        list_list.put(R.layout.list_item_review_comment_small, 134);
        list_list.put(R.layout.list_item_review_comments_header, 135);
        list_list.put(R.layout.list_item_review_list_all, 136);
        list_list.put(R.layout.list_item_review_list_candidate_hashtags, 137);
        list_list.put(R.layout.list_item_review_list_drafts, 138);
        list_list.put(R.layout.list_item_review_list_footer, 139);
        list_list.put(R.layout.list_item_review_list_hashtag, 140);
        list_list.put(R.layout.list_item_same_shop_reviews, 141);
        list_list.put(R.layout.list_item_search_hashtag, 142);
        list_list.put(R.layout.list_item_search_query, 143);
        list_list.put(R.layout.list_item_search_result, 144);
        list_list.put(R.layout.list_item_search_user, 145);
        list_list.put(R.layout.list_item_shop, 146);
        list_list.put(R.layout.list_item_shop_header, 147);
        list_list.put(R.layout.list_item_shop_menu, 148);
        list_list.put(R.layout.list_item_shop_menu_selection_footer, 149);
        list_list.put(R.layout.list_item_shop_menu_selection_item, 150);
        // Id 151 opens the last block: (151 - 1) / 50 = 3. This block holds only 27 ids, 151 to
        // 177.
        list_list.put(R.layout.list_item_shop_search_result, 151);
        list_list.put(R.layout.list_item_shop_suggestion, 152);
        list_list.put(R.layout.list_item_sort_type, 153);
        list_list.put(R.layout.list_item_space, 154);
        list_list.put(R.layout.list_item_square_image, 155);
        list_list.put(R.layout.list_item_tag_group, 156);
        list_list.put(R.layout.list_item_timeline_pickup, 157);
        list_list.put(R.layout.list_item_timeline_review, 158);
        list_list.put(R.layout.list_item_timeline_reviews_empty_message, 159);
        list_list.put(R.layout.list_item_timeline_unknown, 160);
        list_list.put(R.layout.list_item_timeline_user_suggestions, 161);
        list_list.put(R.layout.list_item_ume_activities_title, 162);
        list_list.put(R.layout.list_item_ume_activity, 163);
        list_list.put(R.layout.list_item_ume_point_detail, 164);
        list_list.put(R.layout.list_item_upload_target_item, 165);
        list_list.put(R.layout.list_item_user, 166);
        list_list.put(R.layout.list_item_user_award_header, 167);
        list_list.put(R.layout.list_item_user_award_item, 168);
        list_list.put(R.layout.list_item_user_award_ranking_item, 169);
        list_list.put(R.layout.list_item_user_clip, 170);
        list_list.put(R.layout.list_item_user_follow_suggest, 171);
        list_list.put(R.layout.list_item_user_linked_provider, 172);
        list_list.put(R.layout.list_item_user_review, 173);
        list_list.put(R.layout.list_item_user_suggestion, 174);
        // The three pager_item_ layouts end the table at 175, 176 and 177.
        list_list.put(R.layout.pager_item_announcement, 175);
        list_list.put(R.layout.pager_item_review_image, 176);
        // 177 is the largest internal id, so (177 - 1) / 50 = 3 is the highest group getDataBinder
        // can compute for a mapped layout.
        list_list.put(R.layout.pager_item_user_award_ranking, 177);
    }

    /**
     * Handles internal ids 1 to 50 for getDataBinder, which has already rejected a null tag. The
     * method is public and static, so it can also be called directly. A null tag passed that way
     * fails the equals test and throws IllegalArgumentException, not NullPointerException. Any id
     * outside 1 to 50 reaches the default branch and yields null.
     */
    public static ViewDataBinding getDataBindingForLayouts1To50(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // The switch key is the internal id from list_list, not the R.layout value. These case
        // numbers must stay equal to the values put into that table.
        switch (layoutId) {
            // Id 1, which list_list assigns to R.layout.activity_account_settings. It is the first
            // of the block the group arithmetic maps to 0: (1 - 1) / 50 = 0.
            case 1:
                // The string literal is the receiver of equals, so a null or non-String tag makes
                // the test false instead of throwing. Every mismatch therefore ends in the same
                // IllegalArgumentException.
                if (!"layout/activity_account_settings_0".equals(tag)) {
                    // The message combines, through Strings.concat, a prefix that names the
                    // expected layout and the tag object actually received. This lets a wrongly
                    // tagged view be traced to the layout it came from.
                    String message = Strings.concat("The tag for activity_account_settings is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                // The plain cases pass (view, component) in that order, while the inline cases
                // further down call constructors that take (component, view, child views...).
                return new EmailSignInBinding(view, component);
            // Id 2 belongs to R.layout.activity_deep_link. Only the exact tag
            // layout/activity_deep_link_0 passes, and the result is a FrameContainerBinding.
            case 2:
                if (!"layout/activity_deep_link_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_deep_link is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new FrameContainerBinding(view, component);
            // Id 3 is R.layout.activity_drafts. A matching tag yields DraftListBinding; any other
            // string, even one naming a related layout, throws.
            case 3:
                if (!"layout/activity_drafts_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_drafts is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new DraftListBinding(view, component);
            // Id 4 is R.layout.activity_followers, which binds through ToolbarContainerBinding2.
            // Id 17 uses the separate class ToolbarContainerBinding.
            case 4:
                if (!"layout/activity_followers_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_followers is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ToolbarContainerBinding2(view, component);
            // Id 5 is R.layout.activity_followings. Its tag differs from id 4's only by the word
            // followings, and this check tells the two apart.
            case 5:
                if (!"layout/activity_followings_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_followings is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new MainTabsBinding(view, component);
            // Id 6 is R.layout.activity_forced_update. Its binding, UpdateButtonBinding, is built
            // only after the exact tag check succeeds.
            case 6:
                if (!"layout/activity_forced_update_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_forced_update is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new UpdateButtonBinding(view, component);
            // Id 7 is R.layout.activity_hastags_edit. The tag literal must keep that same
            // spelling, because it has to equal both the tag string and the key in
            // InnerLayoutIdLookup.
            case 7:
                if (!"layout/activity_hastags_edit_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_hastags_edit is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new HashtagListBinding(view, component);
            // Id 8, for R.layout.activity_login, is the first case that builds its binding here
            // instead of through a (view, component) constructor. It maps the bound child first
            // and then finishes setup by hand. The braces give this case its own scope for the
            // locals declared inside.
            case 8:
                {
                    if (!"layout/activity_login_0".equals(tag)) {
                        String message = Strings.concat("The tag for activity_login is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    // mapBindings walks the view tree and fills an array of one slot, indexed by
                    // binding position, so slot 0 holds the FragmentContainerView. The two null
                    // arguments mean this layout has no included layouts and no id-to-slot table.
                    FragmentContainerView view1 = (FragmentContainerView) ViewDataBinding.mapBindings(component, view, 1,
                            null, null)[0];
                    // The mapped child goes to the constructor as its own argument, after the
                    // component and the root view.
                    SimpleViewBinding binding = new SimpleViewBinding(component, view, view1);
                    // Assigning -1L sets all 64 bits of dirtyFlags at once, marking every tracked
                    // bit as dirty before the first rebind is requested.
                    binding.dirtyFlags = -1L;
                    ((FragmentContainerView) binding.indicatorView).setTag(null);
                    // Stores the binding on the root view under the data binding library's
                    // dataBinding id. A later lookup on this view then finds this binding instead
                    // of creating another.
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    // invalidateAll comes last, after the flags and the view tag are in place, so
                    // the rebind it requests starts from a fully registered binding.
                    binding.invalidateAll();
                    return binding;
                }
            // Id 9 is R.layout.activity_main; a matching tag gives MainNavigationBinding.
            case 9:
                if (!"layout/activity_main_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_main is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new MainNavigationBinding(view, component);
            // Id 10 is R.layout.activity_menu_detail, bound through MainAppBarBinding once the tag
            // matches exactly.
            case 10:
                if (!"layout/activity_menu_detail_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_menu_detail is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new MainAppBarBinding(view, component);
            // Id 11 is R.layout.activity_notification_settings. Its message call is split over two
            // lines only because of its length; the concatenated text follows the same pattern as
            // the others.
            case 11:
                if (!"layout/activity_notification_settings_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_notification_settings is invalid. Received: ",
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new NotificationSettingsBinding(view, component);
            // Id 12 is R.layout.activity_onboarding. This is one of several cases that create an
            // ...Impl class directly with the same two arguments as the plain bindings.
            case 12:
                if (!"layout/activity_onboarding_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_onboarding is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new OnboardingBindingImpl(view, component);
            // Id 13 is R.layout.activity_password_reset; a tag for any other layout throws before
            // ResetPasswordBinding is created.
            case 13:
                if (!"layout/activity_password_reset_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_password_reset is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ResetPasswordBinding(view, component);
            // Id 14 is R.layout.activity_post_complete, which yields DraftsToolbarBinding.
            case 14:
                if (!"layout/activity_post_complete_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_post_complete is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new DraftsToolbarBinding(view, component);
            // Id 15 is R.layout.activity_review_comments. It sorts before activity_review_edit and
            // activity_reviews because "_" precedes "e" and "s" in character order.
            case 15:
                if (!"layout/activity_review_comments_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_review_comments is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new SendMessageBinding(view, component);
            // Id 16 is R.layout.activity_review_edit; a matching tag gives PostEditBinding.
            case 16:
                if (!"layout/activity_review_edit_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_review_edit is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new PostEditBinding(view, component);
            // Id 17 is R.layout.activity_reviews, which binds through ToolbarContainerBinding, the
            // class without the 2 suffix used by id 4.
            case 17:
                if (!"layout/activity_reviews_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_reviews is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ToolbarContainerBinding(view, component);
            // Id 18 is R.layout.activity_reviews_container. Its tag must include _container, so
            // the id 17 tag is rejected here.
            case 18:
                if (!"layout/activity_reviews_container_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_reviews_container is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new UserProfileBinding(view, component);
            // Id 19 is R.layout.activity_search_results_container; a matching tag gives
            // MapSearchBinding.
            case 19:
                if (!"layout/activity_search_results_container_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_search_results_container is invalid. Received: ",
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new MapSearchBinding(view, component);
            // Id 20 is R.layout.activity_settings, bound through SettingsFragmentBinding.
            case 20:
                if (!"layout/activity_settings_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_settings is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new SettingsFragmentBinding(view, component);
            // Id 21 is R.layout.activity_shop_map; a matching tag gives MapViewBinding.
            case 21:
                if (!"layout/activity_shop_map_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_shop_map is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new MapViewBinding(view, component);
            // Id 22 is R.layout.activity_shop_menus. Its tag differs from fragment_shop_menus (id
            // 62) only in the prefix, and the exact match keeps the two separate.
            case 22:
                if (!"layout/activity_shop_menus_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_shop_menus is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new AppBarContainerBinding(view, component);
            // Id 23 is R.layout.activity_splash, bound through FrameSingleBinding.
            case 23:
                if (!"layout/activity_splash_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_splash is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new FrameSingleBinding(view, component);
            // Id 24 is R.layout.activity_ume_activities; a matching tag gives PointsScreenBinding.
            case 24:
                if (!"layout/activity_ume_activities_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_ume_activities is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new PointsScreenBinding(view, component);
            // Id 25 is R.layout.activity_ume_activities_detail. Because the match is exact, the id
            // 24 tag, which lacks _detail, fails here.
            case 25:
                if (!"layout/activity_ume_activities_detail_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_ume_activities_detail is invalid. Received: ",
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new UmeDetailBinding(view, component);
            // Id 26 is R.layout.activity_user_award_search, bound through
            // ContainerSearchBindingImpl.
            case 26:
                if (!"layout/activity_user_award_search_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_user_award_search is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ContainerSearchBindingImpl(view, component);
            // Id 27 is R.layout.activity_user_edit; a matching tag gives EditProfileBindingImpl.
            case 27:
                if (!"layout/activity_user_edit_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_user_edit is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new EditProfileBindingImpl(view, component);
            // Id 28 is R.layout.activity_user_linked_providers, bound through
            // RecyclerAppBarBinding.
            case 28:
                if (!"layout/activity_user_linked_providers_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_user_linked_providers is invalid. Received: ",
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new RecyclerAppBarBinding(view, component);
            // Id 29 is R.layout.activity_user_search; a matching tag gives SearchHeaderBinding.
            case 29:
                if (!"layout/activity_user_search_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_user_search is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new SearchHeaderBinding(view, component);
            // Id 30 is R.layout.activity_user_setup, bound through GenderPickerBinding.
            case 30:
                if (!"layout/activity_user_setup_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_user_setup is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new GenderPickerBinding(view, component);
            // Id 31 is R.layout.activity_world_id_login, the last of the activity_ layouts; a
            // matching tag gives FrameOverlayBinding.
            case 31:
                if (!"layout/activity_world_id_login_0".equals(tag)) {
                    String message = Strings.concat("The tag for activity_world_id_login is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new FrameOverlayBinding(view, component);
            // Id 32 is R.layout.custom_profile_tab, bound through IconButtonItemBinding.
            case 32:
                if (!"layout/custom_profile_tab_0".equals(tag)) {
                    String message = Strings.concat("The tag for custom_profile_tab is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new IconButtonItemBinding(view, component);
            // Id 33 is R.layout.custom_review_detail_view; a matching tag gives PostItemBinding.
            case 33:
                if (!"layout/custom_review_detail_view_0".equals(tag)) {
                    String message = Strings.concat("The tag for custom_review_detail_view is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new PostItemBinding(view, component);
            // Id 34 is R.layout.dialog_achievement, the first dialog_ layout, bound through
            // ShareItemBinding.
            case 34:
                if (!"layout/dialog_achievement_0".equals(tag)) {
                    String message = Strings.concat("The tag for dialog_achievement is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ShareItemBinding(view, component);
            // Id 35 is R.layout.dialog_alt_progress; a matching tag gives FrameLayoutBindingBase.
            case 35:
                if (!"layout/dialog_alt_progress_0".equals(tag)) {
                    String message = Strings.concat("The tag for dialog_alt_progress is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new FrameLayoutBindingBase(view, component);
            // Id 36 is R.layout.dialog_cancel_membership, bound through ReportReasonsBinding.
            case 36:
                if (!"layout/dialog_cancel_membership_0".equals(tag)) {
                    String message = Strings.concat("The tag for dialog_cancel_membership is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ReportReasonsBinding(view, component);
            // Id 37, for R.layout.dialog_date_picker, is built inline with the same steps as id 8.
            // The only differences are the child type and the binding field whose tag is cleared.
            case 37:
                {
                    if (!"layout/dialog_date_picker_0".equals(tag)) {
                        String message = Strings.concat("The tag for dialog_date_picker is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    // A single mapped slot again; slot 0 is cast to DatePicker, so the cast throws
                    // ClassCastException if the layout puts another view type there.
                    DatePicker picker = (DatePicker) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                    DatePickerBinding binding = new DatePickerBinding(component, view, picker);
                    binding.dirtyFlags = -1L;
                    // Clears the plain tag on the mapped DatePicker. The binding now reaches that
                    // view through its datePicker field.
                    binding.datePicker.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 38 is R.layout.dialog_draft_image_select, bound through ToolbarLinearBinding.
            case 38:
                if (!"layout/dialog_draft_image_select_0".equals(tag)) {
                    String message = Strings.concat("The tag for dialog_draft_image_select is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ToolbarLinearBinding(view, component);
            // Id 39, for R.layout.dialog_menu_detail_actions, uses the single-child inline pattern
            // with a RecyclerView in slot 0.
            case 39:
                {
                    if (!"layout/dialog_menu_detail_actions_0".equals(tag)) {
                        String message = Strings.concat("The tag for dialog_menu_detail_actions is invalid. Received: ",
                                tag);
                        throw new IllegalArgumentException(message);
                    }
                    RecyclerView view1 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                    SimpleRecyclerBinding binding = new SimpleRecyclerBinding(component, view,
                            view1);
                    binding.dirtyFlags = -1L;
                    // Here the cleared tag belongs to the recyclerView field of
                    // SimpleRecyclerBinding.
                    binding.recyclerView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 40 is R.layout.dialog_menu_edit; a matching tag gives CreateMealBindingImpl.
            case 40:
                if (!"layout/dialog_menu_edit_0".equals(tag)) {
                    String message = Strings.concat("The tag for dialog_menu_edit is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new CreateMealBindingImpl(view, component);
            // Id 41, for R.layout.dialog_navigation, maps four child slots and hands three of them
            // to the constructor.
            case 41:
                {
                    if (!"layout/dialog_navigation_0".equals(tag)) {
                        String message = Strings.concat("The tag for dialog_navigation is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = ErrorMessageBindingImpl.sViewsWithIds;
                    // Four slots are mapped, and ErrorMessageBindingImpl.sViewsWithIds supplies
                    // the table from view ids to slot indexes, so views found by id land in the
                    // right slots.
                    Object[] views = ViewDataBinding.mapBindings(component, view, 4, null,
                            ErrorMessageBindingImpl.sViewsWithIds);
                    // The locals are filled from slot 3 down to slot 0. Slot 3 goes to the
                    // constructor before slot 2, so swapping the two MaterialButton locals would
                    // swap which button each binding field holds, and the compiler would not catch
                    // it because the types match.
                    MaterialButton button = (MaterialButton) views[3];
                    MaterialButton button1 = (MaterialButton) views[2];
                    TextView view1 = (TextView) views[1];
                    ViewAnimator animator = (ViewAnimator) views[0];
                    ErrorMessageBindingImpl binding = new ErrorMessageBindingImpl(component, view, button,
                            button1, animator);
                    binding.dirtyFlags = -1L;
                    // The cleared tag belongs to messageAnimator, the ViewAnimator taken from slot
                    // 0.
                    binding.messageAnimator.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 42 is R.layout.dialog_order_methods; a matching tag gives LoadingRecyclerBinding.
            case 42:
                if (!"layout/dialog_order_methods_0".equals(tag)) {
                    String message = Strings.concat("The tag for dialog_order_methods is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new LoadingRecyclerBinding(view, component);
            // Id 43 is R.layout.dialog_picture_edit, bound through PhotoDetailBinding.
            case 43:
                if (!"layout/dialog_picture_edit_0".equals(tag)) {
                    String message = Strings.concat("The tag for dialog_picture_edit is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new PhotoDetailBinding(view, component);
            // Id 44 is R.layout.dialog_report_photo; a matching tag gives SingleEditTextBinding.
            case 44:
                if (!"layout/dialog_report_photo_0".equals(tag)) {
                    String message = Strings.concat("The tag for dialog_report_photo is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new SingleEditTextBinding(view, component);
            // Id 45 is R.layout.dialog_search_conditions, bound through
            // ConditionsFragmentBindingImpl.
            case 45:
                if (!"layout/dialog_search_conditions_0".equals(tag)) {
                    String message = Strings.concat("The tag for dialog_search_conditions is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ConditionsFragmentBindingImpl(view, component);
            // Id 46 is R.layout.dialog_search_hashtag; a matching tag gives
            // SearchHeaderContainerBinding.
            case 46:
                if (!"layout/dialog_search_hashtag_0".equals(tag)) {
                    String message = Strings.concat("The tag for dialog_search_hashtag is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new SearchHeaderContainerBinding(view, component);
            // Id 47 is R.layout.dialog_shop_menu_selection_container. Its prefix string is long
            // enough that the call breaks before the literal.
            case 47:
                if (!"layout/dialog_shop_menu_selection_container_0".equals(tag)) {
                    String message = Strings.concat(
                            "The tag for dialog_shop_menu_selection_container is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new SearchHeaderBinding2(view, component);
            // Id 48 is R.layout.dialog_shop_selection, the last dialog_ layout; a matching tag
            // gives SearchHeaderAppBarBinding.
            case 48:
                if (!"layout/dialog_shop_selection_0".equals(tag)) {
                    String message = Strings.concat("The tag for dialog_shop_selection is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new SearchHeaderAppBarBinding(view, component);
            // Id 49 is R.layout.fragment_clipped_tag_groups, bound through
            // SwipeRecyclerEmptyBinding2. Id 61 uses the unsuffixed SwipeRecyclerEmptyBinding.
            case 49:
                if (!"layout/fragment_clipped_tag_groups_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_clipped_tag_groups is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new SwipeRecyclerEmptyBinding2(view, component);
            // Id 50, for R.layout.fragment_draft_photos, is the last id in this helper. It maps
            // two slots with the table RecyclerOnlyBinding.viewIdMap.
            case 50:
                {
                    if (!"layout/fragment_draft_photos_0".equals(tag)) {
                        String message = Strings.concat("The tag for fragment_draft_photos is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RecyclerOnlyBinding.viewIdMap;
                    Object[] views = ViewDataBinding.mapBindings(component, view, 2, null,
                            RecyclerOnlyBinding.viewIdMap);
                    // Slot 1 is the RecyclerView and slot 0 the SwipeRefreshLayout. They reach the
                    // constructor in the order slot 1, then slot 0.
                    RecyclerView view1 = (RecyclerView) views[1];
                    SwipeRefreshLayout layout = (SwipeRefreshLayout) views[0];
                    RecyclerOnlyBinding binding = new RecyclerOnlyBinding(component, view, view1,
                            layout);
                    binding.dirtyFlags = -1L;
                    // The cleared tag is on swipeRefreshLayout, the view taken from slot 0.
                    binding.swipeRefreshLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Reached only for an id outside 1 to 50. getDataBinder never routes such an id here,
            // since group 0 covers exactly those values.
            default:
                return null;
        }
    }

    /**
     * Handles internal ids 51 to 100 in the same way as the first helper. Every id is guarded by
     * an exact tag match, and an id outside the range falls to the default branch and returns
     * null.
     */
    public static ViewDataBinding getDataBindingForLayouts51To100(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // Case numbers run 51 to 100 and must equal the list_list values for the matching layouts.
        switch (layoutId) {
            // Id 51 is R.layout.fragment_draft_photos_container. Its tag adds _container to id
            // 50's tag, so the two never match each other; the result is PhotoPickerBinding2.
            case 51:
                if (!"layout/fragment_draft_photos_container_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_draft_photos_container is invalid. Received: ",
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new PhotoPickerBinding2(view, component);
            // Id 52 is R.layout.fragment_grid_reviews; a matching tag gives SearchListBinding2.
            case 52:
                if (!"layout/fragment_grid_reviews_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_grid_reviews is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new SearchListBinding2(view, component);
            // Id 53 is R.layout.fragment_hashtags, bound through RecyclerRefreshBindingImpl.
            case 53:
                if (!"layout/fragment_hashtags_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_hashtags is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new RecyclerRefreshBindingImpl(view, component);
            // Id 54 is R.layout.fragment_menu_lists; a matching tag gives SearchBindingImpl.
            case 54:
                if (!"layout/fragment_menu_lists_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_menu_lists is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new SearchBindingImpl(view, component);
            // Id 55, for R.layout.fragment_notifications, has the most mapped slots in this
            // helper: six, placed by SwipeRefreshScreenBinding.sViewsWithIds.
            case 55:
                {
                    if (!"layout/fragment_notifications_0".equals(tag)) {
                        String message = Strings.concat("The tag for fragment_notifications is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SwipeRefreshScreenBinding.sViewsWithIds;
                    Object[] views = ViewDataBinding.mapBindings(component, view, 6, null,
                            SwipeRefreshScreenBinding.sViewsWithIds);
                    // The six slots are read out of order. Slot 5 and slot 0 are both
                    // LinearLayout, and slot 5 reaches the constructor first, so their positions
                    // decide which field each one fills.
                    View view1 = (View) views[4];
                    LinearLayout layout = (LinearLayout) views[5];
                    LinearLayout layout1 = (LinearLayout) views[0];
                    RecyclerView view2 = (RecyclerView) views[3];
                    SwipeRefreshLayout layout2 = (SwipeRefreshLayout) views[2];
                    Toolbar toolbar = (Toolbar) views[1];
                    SwipeRefreshScreenBinding binding = new SwipeRefreshScreenBinding(component, view,
                            layout, layout1, view2, layout2, toolbar);
                    // This binding class names its flag field mDirtyFlags rather than dirtyFlags;
                    // -1L still sets all 64 bits.
                    binding.mDirtyFlags = -1L;
                    // The cleared tag is on bottomLayout.
                    binding.bottomLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 56, for R.layout.fragment_photos, maps two slots with
            // RefreshListOnlyBinding.viewIdMap. Slot 1 is the RecyclerView and slot 0 the
            // SwipeRefreshLayout.
            case 56:
                {
                    if (!"layout/fragment_photos_0".equals(tag)) {
                        String message = Strings.concat("The tag for fragment_photos is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RefreshListOnlyBinding.viewIdMap;
                    Object[] views = ViewDataBinding.mapBindings(component, view, 2, null,
                            RefreshListOnlyBinding.viewIdMap);
                    RecyclerView view1 = (RecyclerView) views[1];
                    SwipeRefreshLayout layout = (SwipeRefreshLayout) views[0];
                    RefreshListOnlyBinding binding = new RefreshListOnlyBinding(component, view, view1, layout);
                    binding.dirtyFlags = -1L;
                    // Here the cleared tag is on refreshLayout.
                    binding.refreshLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 57 is R.layout.fragment_photos_container, bound through PhotoPickerBinding, the
            // class without the 2 suffix that id 51 uses.
            case 57:
                if (!"layout/fragment_photos_container_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_photos_container is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new PhotoPickerBinding(view, component);
            // Id 58, for R.layout.fragment_recommended_hashtags, is the one inline case with an
            // included layout. It passes both an includes table and an id table to mapBindings.
            case 58:
                {
                    if (!"layout/fragment_recommended_hashtags_0".equals(tag)) {
                        String message = Strings.concat("The tag for fragment_recommended_hashtags is invalid. Received: ",
                                tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object includes = NextPageBindingImpl.includedLayouts;
                    // With NextPageBindingImpl.includedLayouts supplied, mapBindings can place a
                    // binding object rather than a View in a slot. This is why every result array
                    // is typed Object[].
                    Object[] views = ViewDataBinding.mapBindings(component, view, 4,
                            NextPageBindingImpl.includedLayouts,
                            NextPageBindingImpl.viewsWithIds);
                    Button button = (Button) views[3];
                    // Slot 1 holds the included layout's binding, cast to
                    // ReconnectButtonBaseBinding; slots 3, 2 and 0 hold plain views.
                    ReconnectButtonBaseBinding includedBinding = (ReconnectButtonBaseBinding) views[1];
                    RecyclerView view1 = (RecyclerView) views[2];
                    ViewAnimator animator = (ViewAnimator) views[0];
                    NextPageBindingImpl binding = new NextPageBindingImpl(
                            component, view, button, includedBinding, view1, animator);
                    binding.dirtyFlags = -1L;
                    // The included binding is read back from the new binding's networkErrorLayout
                    // field. If it is present, it gets a reference to its containing binding.
                    ViewDataBinding included = binding.networkErrorLayout;
                    // The null check skips linking when the included slot is empty, so an absent
                    // include does not cause a NullPointerException.
                    if (included != null) {
                        included.mContainingBinding = binding;
                    }
                    // The cleared tag is on viewAnimator, the ViewAnimator from slot 0.
                    binding.viewAnimator.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 59 is R.layout.fragment_review_lists; a matching tag gives SwipeListItemBinding.
            case 59:
                if (!"layout/fragment_review_lists_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_review_lists is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new SwipeListItemBinding(view, component);
            // Id 60 is R.layout.fragment_search_results, bound through EmptyScreenRecyclerBinding.
            case 60:
                if (!"layout/fragment_search_results_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_search_results is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new EmptyScreenRecyclerBinding(view, component);
            // Id 61 is R.layout.fragment_shop_menu_selection; a matching tag gives
            // SwipeRecyclerEmptyBinding.
            case 61:
                if (!"layout/fragment_shop_menu_selection_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_shop_menu_selection is invalid. Received: ",
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new SwipeRecyclerEmptyBinding(view, component);
            // Id 62, for R.layout.fragment_shop_menus, maps two slots using
            // RefreshRecyclerBinding.viewIdMap. Slot 1 is the RecyclerView and slot 0 the
            // SwipeRefreshLayout.
            case 62:
                {
                    if (!"layout/fragment_shop_menus_0".equals(tag)) {
                        String message = Strings.concat("The tag for fragment_shop_menus is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RefreshRecyclerBinding.viewIdMap;
                    Object[] views = ViewDataBinding.mapBindings(component, view, 2, null,
                            RefreshRecyclerBinding.viewIdMap);
                    RecyclerView view1 = (RecyclerView) views[1];
                    SwipeRefreshLayout layout = (SwipeRefreshLayout) views[0];
                    RefreshRecyclerBinding binding = new RefreshRecyclerBinding(component, view, view1,
                            layout);
                    binding.dirtyFlags = -1L;
                    // The cleared tag is on swipeRefreshLayout.
                    binding.swipeRefreshLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 63 is R.layout.fragment_shop_search_results, bound through
            // FragmentRecyclerBinding.
            case 63:
                if (!"layout/fragment_shop_search_results_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_shop_search_results is invalid. Received: ",
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new FragmentRecyclerBinding(view, component);
            // Id 64, for R.layout.fragment_shop_suggestions, maps seven slots, placed by
            // RestaurantInquiryBinding.viewIndexById.
            case 64:
                {
                    if (!"layout/fragment_shop_suggestions_0".equals(tag)) {
                        String message = Strings.concat("The tag for fragment_shop_suggestions is invalid. Received: ",
                                tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RestaurantInquiryBinding.viewIndexById;
                    Object[] views = ViewDataBinding.mapBindings(component, view, 7, null,
                            RestaurantInquiryBinding.viewIndexById);
                    // Slots are taken from 6 down to 0 in a mixed order. Each local's type comes
                    // from its cast, so a layout change that moves a view to another slot would
                    // fail here with ClassCastException.
                    MaterialButton button = (MaterialButton) views[6];
                    FrameLayout layout = (FrameLayout) views[5];
                    LinearLayout layout1 = (LinearLayout) views[2];
                    RecyclerView view1 = (RecyclerView) views[1];
                    TextView view2 = (TextView) views[4];
                    ViewAnimator animator = (ViewAnimator) views[0];
                    View view3 = (View) views[3];
                    RestaurantInquiryBinding binding = new RestaurantInquiryBinding(component, view,
                            button, layout, layout1, view1, view2, animator);
                    binding.dirtyFlags = -1L;
                    // The cleared tag is on viewAnimator, taken from slot 0.
                    binding.viewAnimator.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 65 is R.layout.fragment_shops; a matching tag gives EmptyListBinding.
            case 65:
                if (!"layout/fragment_shops_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_shops is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new EmptyListBinding(view, component);
            // Id 66 is R.layout.fragment_sign_in, bound through LoginBindingImpl.
            case 66:
                if (!"layout/fragment_sign_in_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_sign_in is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new LoginBindingImpl(view, component);
            // Id 67 is R.layout.fragment_sign_up, bound through LoginBindingImpl2; sign-in and
            // sign-up tags differ only after sign_, and the exact match separates them.
            case 67:
                if (!"layout/fragment_sign_up_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_sign_up is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new LoginBindingImpl2(view, component);
            // Id 68 is R.layout.fragment_storage_permission_required; a matching tag gives
            // PermissionSettingsBinding.
            case 68:
                if (!"layout/fragment_storage_permission_required_0".equals(tag)) {
                    String message = Strings.concat(
                            "The tag for fragment_storage_permission_required is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new PermissionSettingsBinding(view, component);
            // Id 69 is R.layout.fragment_timeline_entries, bound through SearchListBinding.
            case 69:
                if (!"layout/fragment_timeline_entries_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_timeline_entries is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new SearchListBinding(view, component);
            // Id 70, for R.layout.fragment_timeline_reviews, maps two slots with
            // SwipeRefreshListBinding.sViewIdMap.
            case 70:
                {
                    if (!"layout/fragment_timeline_reviews_0".equals(tag)) {
                        String message = Strings.concat("The tag for fragment_timeline_reviews is invalid. Received: ",
                                tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = SwipeRefreshListBinding.sViewIdMap;
                    Object[] views = ViewDataBinding.mapBindings(component, view, 2, null,
                            SwipeRefreshListBinding.sViewIdMap);
                    RecyclerView view1 = (RecyclerView) views[1];
                    SwipeRefreshLayout layout = (SwipeRefreshLayout) views[0];
                    SwipeRefreshListBinding binding = new SwipeRefreshListBinding(component, view,
                            view1, layout);
                    binding.dirtyFlags = -1L;
                    // The cleared tag is on swipeRefresh, the SwipeRefreshLayout from slot 0.
                    binding.swipeRefresh.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 71 is R.layout.fragment_user_awards; a matching tag gives
            // SwipeRefreshBindingImpl.
            case 71:
                if (!"layout/fragment_user_awards_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_user_awards is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new SwipeRefreshBindingImpl(view, component);
            // Id 72, for R.layout.fragment_user_clips, maps two slots using
            // RecyclerContainerBinding.sViewsWithIds.
            case 72:
                {
                    if (!"layout/fragment_user_clips_0".equals(tag)) {
                        String message = Strings.concat("The tag for fragment_user_clips is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RecyclerContainerBinding.sViewsWithIds;
                    Object[] views = ViewDataBinding.mapBindings(component, view, 2, null,
                            RecyclerContainerBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) views[1];
                    SwipeRefreshLayout layout = (SwipeRefreshLayout) views[0];
                    // The constructor takes the SwipeRefreshLayout from slot 0 after the component
                    // and root view.
                    RecyclerContainerBinding binding = new RecyclerContainerBinding(component, view, layout);
                    // After setting the flags, the container field is cast back to
                    // SwipeRefreshLayout before its tag is cleared.
                    binding.dirtyFlags = -1L;
                    ((SwipeRefreshLayout) binding.container).setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 73 is R.layout.fragment_user_detail, bound through ProfileFragmentBinding.
            case 73:
                if (!"layout/fragment_user_detail_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_user_detail is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ProfileFragmentBinding(view, component);
            // Id 74 is R.layout.fragment_user_follow_suggests; a matching tag gives
            // RecyclerNextButtonBinding.
            case 74:
                if (!"layout/fragment_user_follow_suggests_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_user_follow_suggests is invalid. Received: ",
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new RecyclerNextButtonBinding(view, component);
            // Id 75, for R.layout.fragment_user_reviews, has the same two-slot shape as id 72 but
            // uses RecyclerFragmentBinding and its sViewsWithIds table.
            case 75:
                {
                    if (!"layout/fragment_user_reviews_0".equals(tag)) {
                        String message = Strings.concat("The tag for fragment_user_reviews is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = RecyclerFragmentBinding.sViewsWithIds;
                    Object[] views = ViewDataBinding.mapBindings(component, view, 2, null,
                            RecyclerFragmentBinding.sViewsWithIds);
                    RecyclerView view1 = (RecyclerView) views[1];
                    SwipeRefreshLayout layout = (SwipeRefreshLayout) views[0];
                    RecyclerFragmentBinding binding = new RecyclerFragmentBinding(component, view, layout);
                    // As in id 72, container is cast to SwipeRefreshLayout on the next line to
                    // clear its tag.
                    binding.dirtyFlags = -1L;
                    ((SwipeRefreshLayout) binding.container).setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 76 is R.layout.fragment_users, the last fragment_ layout; a matching tag gives
            // FollowersListBinding.
            case 76:
                if (!"layout/fragment_users_0".equals(tag)) {
                    String message = Strings.concat("The tag for fragment_users is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new FollowersListBinding(view, component);
            // Id 77 is R.layout.layout_loading, bound through ScrollContentBinding.
            case 77:
                if (!"layout/layout_loading_0".equals(tag)) {
                    String message = Strings.concat("The tag for layout_loading is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ScrollContentBinding(view, component);
            // Id 78 is R.layout.layout_network_error; a matching tag gives ReconnectScrollBinding.
            case 78:
                if (!"layout/layout_network_error_0".equals(tag)) {
                    String message = Strings.concat("The tag for layout_network_error is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ReconnectScrollBinding(view, component);
            // Id 79 is R.layout.layout_progress_dialog, bound through FrameContainerBinding2. Id 2
            // uses the unsuffixed FrameContainerBinding.
            case 79:
                if (!"layout/layout_progress_dialog_0".equals(tag)) {
                    String message = Strings.concat("The tag for layout_progress_dialog is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new FrameContainerBinding2(view, component);
            // Id 80 is R.layout.layout_search_header; a matching tag gives SearchBarBindingImpl.
            case 80:
                if (!"layout/layout_search_header_0".equals(tag)) {
                    String message = Strings.concat("The tag for layout_search_header is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new SearchBarBindingImpl(view, component);
            // Id 81 is R.layout.list_item_announcements, the first list_item_ layout, bound
            // through ViewPagerBindingImpl.
            case 81:
                if (!"layout/list_item_announcements_0".equals(tag)) {
                    String message = Strings.concat("The tag for list_item_announcements is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ViewPagerBindingImpl(view, component);
            // Id 82 is R.layout.list_item_candidate_hashtag_1. Its tag ends in _1_0, and the
            // numbered suffix must match exactly, so tags for _2, _3 and _4 are rejected here.
            case 82:
                if (!"layout/list_item_candidate_hashtag_1_0".equals(tag)) {
                    String message = Strings.concat("The tag for list_item_candidate_hashtag_1 is invalid. Received: ",
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new UserSummaryBinding(view, component);
            // Id 83 is R.layout.list_item_candidate_hashtag_2; a matching tag gives
            // ProfileHeaderBinding.
            case 83:
                if (!"layout/list_item_candidate_hashtag_2_0".equals(tag)) {
                    String message = Strings.concat("The tag for list_item_candidate_hashtag_2 is invalid. Received: ",
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new ProfileHeaderBinding(view, component);
            // Id 84, for R.layout.list_item_candidate_hashtag_3, uses the single-slot inline
            // pattern with a MaterialButton in slot 0.
            case 84:
                {
                    if (!"layout/list_item_candidate_hashtag_3_0".equals(tag)) {
                        String message = Strings.concat(
                                "The tag for list_item_candidate_hashtag_3 is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    MaterialButton button = (MaterialButton) ViewDataBinding.mapBindings(component, view, 1, null,
                            null)[0];
                    ButtonItemBinding binding = new ButtonItemBinding(component,
                            view, button);
                    binding.dirtyFlags = -1L;
                    // The cleared tag is on the button field of ButtonItemBinding.
                    binding.button.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 85, for R.layout.list_item_candidate_hashtag_4, maps one slot holding a CheckBox.
            case 85:
                {
                    if (!"layout/list_item_candidate_hashtag_4_0".equals(tag)) {
                        String message = Strings.concat(
                                "The tag for list_item_candidate_hashtag_4 is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    CheckBox box = (CheckBox) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                    CheckBoxBindingImpl binding = new CheckBoxBindingImpl(component,
                            view, box);
                    binding.dirtyFlags = -1L;
                    // The cleared tag is on checkBox.
                    binding.checkBox.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 86, for R.layout.list_item_candidate_item, maps one MaterialButton slot into
            // SingleButtonBinding2.
            case 86:
                {
                    if (!"layout/list_item_candidate_item_0".equals(tag)) {
                        String message = Strings.concat("The tag for list_item_candidate_item is invalid. Received: ",
                                tag);
                        throw new IllegalArgumentException(message);
                    }
                    MaterialButton button = (MaterialButton) ViewDataBinding.mapBindings(component, view, 1, null,
                            null)[0];
                    SingleButtonBinding2 binding = new SingleButtonBinding2(component, view,
                            button);
                    binding.dirtyFlags = -1L;
                    // Here the field is named materialButton.
                    binding.materialButton.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 87, for R.layout.list_item_candidate_search_query, maps one MaterialButton slot
            // into SingleButtonBinding, the unsuffixed class.
            case 87:
                {
                    if (!"layout/list_item_candidate_search_query_0".equals(tag)) {
                        String message = Strings.concat(
                                "The tag for list_item_candidate_search_query is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    MaterialButton button = (MaterialButton) ViewDataBinding.mapBindings(component, view, 1, null,
                            null)[0];
                    SingleButtonBinding binding = new SingleButtonBinding(
                            component, view, button);
                    binding.dirtyFlags = -1L;
                    // The cleared tag is on actionButton.
                    binding.actionButton.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 88 is R.layout.list_item_checked_hashtag; a matching tag gives
            // DraggableItemBinding.
            case 88:
                if (!"layout/list_item_checked_hashtag_0".equals(tag)) {
                    String message = Strings.concat("The tag for list_item_checked_hashtag is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new DraggableItemBinding(view, component);
            // Id 89, for R.layout.list_item_chosen_search_query, maps one MaterialButton slot into
            // SingleButtonBinding3. Ids 86, 87 and 89 each use a different class for the same
            // single-button shape.
            case 89:
                {
                    if (!"layout/list_item_chosen_search_query_0".equals(tag)) {
                        String message = Strings.concat(
                                "The tag for list_item_chosen_search_query is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    MaterialButton button = (MaterialButton) ViewDataBinding.mapBindings(component, view, 1, null,
                            null)[0];
                    SingleButtonBinding3 binding = new SingleButtonBinding3(component,
                            view, button);
                    binding.dirtyFlags = -1L;
                    binding.button.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 90 is R.layout.list_item_clipped_tag_group_all, bound through ListCountBinding.
            case 90:
                if (!"layout/list_item_clipped_tag_group_all_0".equals(tag)) {
                    String message = Strings.concat("The tag for list_item_clipped_tag_group_all is invalid. Received: ",
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new ListCountBinding(view, component);
            // Id 91 is R.layout.list_item_clipped_tag_group_item; its tag differs from id 90's
            // only in the last word, and the result is TitledListBinding.
            case 91:
                if (!"layout/list_item_clipped_tag_group_item_0".equals(tag)) {
                    String message = Strings.concat(
                            "The tag for list_item_clipped_tag_group_item is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new TitledListBinding(view, component);
            // Id 92, for R.layout.list_item_description_header, maps three slots placed by
            // DescriptionBinding.viewIds.
            case 92:
                {
                    if (!"layout/list_item_description_header_0".equals(tag)) {
                        String message = Strings.concat(
                                "The tag for list_item_description_header is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = DescriptionBinding.viewIds;
                    Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
                            DescriptionBinding.viewIds);
                    // Slot 2 is a MaterialButton, slot 0 a LinearLayout and slot 1 the app's
                    // CustomTextLinksTextView. They reach the constructor in the order 2, 0, 1.
                    MaterialButton button = (MaterialButton) views[2];
                    LinearLayout layout = (LinearLayout) views[0];
                    CustomTextLinksTextView view1 = (CustomTextLinksTextView) views[1];
                    DescriptionBinding binding = new DescriptionBinding(component,
                            view, button, layout, view1);
                    binding.dirtyFlags = -1L;
                    // The cleared tag is on container, the LinearLayout from slot 0.
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 93 is R.layout.list_item_draft, bound through MenuItemCardBindingImpl.
            case 93:
                if (!"layout/list_item_draft_0".equals(tag)) {
                    String message = Strings.concat("The tag for list_item_draft is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new MenuItemCardBindingImpl(view, component);
            // Id 94 is R.layout.list_item_draft_photo; a matching tag gives PhotoItemBindingImpl.
            case 94:
                if (!"layout/list_item_draft_photo_0".equals(tag)) {
                    String message = Strings.concat("The tag for list_item_draft_photo is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new PhotoItemBindingImpl(view, component);
            // Id 95 is R.layout.list_item_error, bound through ReconnectButtonBinding.
            case 95:
                if (!"layout/list_item_error_0".equals(tag)) {
                    String message = Strings.concat("The tag for list_item_error is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ReconnectButtonBinding(view, component);
            // Id 96 is R.layout.list_item_following_hashtag; a matching tag gives
            // PostCountItemBinding.
            case 96:
                if (!"layout/list_item_following_hashtag_0".equals(tag)) {
                    String message = Strings.concat("The tag for list_item_following_hashtag is invalid. Received: ",
                            tag);
                    throw new IllegalArgumentException(message);
                }
                return new PostCountItemBinding(view, component);
            // Id 97 is R.layout.list_item_gps_error, bound through GpsSettingsBinding.
            case 97:
                if (!"layout/list_item_gps_error_0".equals(tag)) {
                    String message = Strings.concat("The tag for list_item_gps_error is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new GpsSettingsBinding(view, component);
            // Id 98 is R.layout.list_item_grid_review; a matching tag gives
            // ConstraintImageBinding. Id 132 uses ConstraintImageBinding2.
            case 98:
                if (!"layout/list_item_grid_review_0".equals(tag)) {
                    String message = Strings.concat("The tag for list_item_grid_review is invalid. Received: ", tag);
                    throw new IllegalArgumentException(message);
                }
                return new ConstraintImageBinding(view, component);
            // Id 99, for R.layout.list_item_hashtag_edit, maps one MaterialButton slot into
            // MaterialButtonBindingImpl.
            case 99:
                {
                    if (!"layout/list_item_hashtag_edit_0".equals(tag)) {
                        String message = Strings.concat("The tag for list_item_hashtag_edit is invalid. Received: ", tag);
                        throw new IllegalArgumentException(message);
                    }
                    MaterialButton button = (MaterialButton) ViewDataBinding.mapBindings(component, view, 1, null,
                            null)[0];
                    MaterialButtonBindingImpl binding = new MaterialButtonBindingImpl(component, view,
                            button);
                    binding.dirtyFlags = -1L;
                    // The cleared tag is on materialButton.
                    binding.materialButton.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Id 100, for R.layout.list_item_hashtag_header, is the last id in this helper. It
            // maps three slots placed by FollowItemBinding.viewIds.
            case 100:
                {
                    if (!"layout/list_item_hashtag_header_0".equals(tag)) {
                        String message = Strings.concat("The tag for list_item_hashtag_header is invalid. Received: ",
                                tag);
                        throw new IllegalArgumentException(message);
                    }
                    Object viewsWithIds = FollowItemBinding.viewIds;
                    Object[] views = ViewDataBinding.mapBindings(component, view, 3, null,
                            FollowItemBinding.viewIds);
                    // Slot 2 is a ToggleButton, slot 0 a LinearLayout and slot 1 a TextView,
                    // passed in the order 2, 0, 1.
                    ToggleButton button = (ToggleButton) views[2];
                    LinearLayout layout = (LinearLayout) views[0];
                    TextView view1 = (TextView) views[1];
                    FollowItemBinding binding = new FollowItemBinding(component, view,
                            button, layout, view1);
                    binding.dirtyFlags = -1L;
                    // The cleared tag is on row, the LinearLayout from slot 0.
                    binding.row.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
            // Reached only for an id outside 51 to 100; getDataBinder sends exactly group 1, those
            // ids, here.
            default:
                return null;
        }
    }

    /**
     * Returns three further mappers: the AndroidX base adapters mapper and two from other
     * packages. A new list and new mapper objects are created on each call, and capacity 3 matches
     * the three add calls.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> list = new ArrayList<>(3);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.linecorp.almerio.DataBinderMapperImpl());
        list.add(new com.wada811.databinding.DataBinderMapperImpl());
        return list;
    }

    /**
     * Takes an R.layout value, not an internal id. It converts the value through list_list, checks
     * the root view's tag, and picks a block by integer division. The first two blocks are
     * delegated to the helpers and the last two are switched inline here. The result is null when
     * the layout is not in list_list.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an R.layout value never put into list_list, SparseIntArray.get returns its default
        // of 0, which the test below treats as not handled here.
        int localizedLayoutId = list_list.get(layoutId);
        // result stays null unless a case in the third or fourth block assigns it. An unmatched id
        // in those switches therefore returns null.
        ViewDataBinding result = null;
        // Only positive internal ids, 1 to 177, go on to the tag check; an unknown layout skips
        // straight to the final return null.
        if (localizedLayoutId > 0) {
            // Reads the root view's plain tag; each case below compares it against one exact
            // string.
            Object tag = view.getTag();
            // A mapped layout whose root has no tag cannot be matched against its expected string.
            // It fails here with a plain RuntimeException before any switch runs, while an
            // unmapped layout never reaches this check.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 by their internal id.
            int group = (localizedLayoutId - 1) / 50;
            // For example, R.layout.activity_main maps to 9, and (9 - 1) / 50 = 0 sends it to the
            // first helper. Integer division keeps 50 in group 0, since 49 / 50 = 0.
            if (group == 0) {
                return getDataBindingForLayouts1To50(component, view, localizedLayoutId, tag);
            }
            // For example, id 58 gives (58 - 1) / 50 = 1, so the second helper handles it.
            if (group == 1) {
                return getDataBindingForLayouts51To100(component, view, localizedLayoutId, tag);
            }
            // For example, R.layout.list_item_photo maps to 132, and (132 - 1) / 50 = 2 selects
            // this inline switch.
            if (group == 2) {
                // Unlike the helpers, these cases assign to result and break rather than
                // returning, and the single return after the switch hands the binding back.
                switch (localizedLayoutId) {
                    // Id 101 is R.layout.list_item_loading. The same equals-on-literal check
                    // applies here, so a tag that is not this exact string throws, and the result
                    // is a LinearLayoutBindingImpl.
                    case 101:
                        if (!"layout/list_item_loading_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_loading is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new LinearLayoutBindingImpl(view, component);
                        break;
                    // Id 102 is R.layout.list_item_location_permission_error, bound through
                    // ButtonLayoutBinding.
                    case 102:
                        if (!"layout/list_item_location_permission_error_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_location_permission_error is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ButtonLayoutBinding(view, component);
                        break;
                    // Id 103 is R.layout.list_item_login_image; a matching tag gives
                    // ImageOnlyBinding. Ids 155 and 167 use ImageOnlyBinding3 and
                    // ImageOnlyBinding2.
                    case 103:
                        if (!"layout/list_item_login_image_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_login_image is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ImageOnlyBinding(view, component);
                        break;
                    // Id 104, for R.layout.list_item_master_assigned_tag_title, is the first
                    // inline case in this block. It maps one TextView slot into SingleTextBinding.
                    case 104:
                        {
                            if (!"layout/list_item_master_assigned_tag_title_0".equals(tag)) {
                                String message = Strings.concat(
                                        "The tag for list_item_master_assigned_tag_title is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            TextView view1 = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                            SingleTextBinding binding =
                                    new SingleTextBinding(component, view, view1);
                            // result is assigned before the setup steps, so the view tag stores
                            // the same object that setup then finishes and the method returns.
                            result = binding;
                            binding.dirtyFlags = -1L;
                            binding.textView.setTag(null);
                            // The binding is stored on the root view through result, which refers
                            // to the same object as binding.
                            view.setTag(androidx.databinding.library.R.id.dataBinding, result);
                            binding.invalidateAll();
                            break;
                        }
                    // Id 105 is R.layout.list_item_menu_detail, bound through ShopDetailBinding.
                    case 105:
                        if (!"layout/list_item_menu_detail_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_menu_detail is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ShopDetailBinding(view, component);
                        break;
                    // Id 106, for R.layout.list_item_menu_detail_action, maps one TextView slot
                    // into TextOnlyBinding4 and clears the tag on its titleText field.
                    case 106:
                        {
                            if (!"layout/list_item_menu_detail_action_0".equals(tag)) {
                                String message = Strings.concat(
                                        "The tag for list_item_menu_detail_action is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            TextView view1 = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                            TextOnlyBinding4 binding = new TextOnlyBinding4(
                                    component, view, view1);
                            result = binding;
                            binding.dirtyFlags = -1L;
                            binding.titleText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, result);
                            binding.invalidateAll();
                            break;
                        }
                    // Id 107 is R.layout.list_item_menu_list_current_location; a matching tag
                    // gives MapDetailBinding.
                    case 107:
                        if (!"layout/list_item_menu_list_current_location_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_menu_list_current_location is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new MapDetailBinding(view, component);
                        break;
                    // Id 108 is R.layout.list_item_menu_list_normal, bound through
                    // BrariViaFragmentBinding.
                    case 108:
                        if (!"layout/list_item_menu_list_normal_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_menu_list_normal is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new BrariViaFragmentBinding(view, component);
                        break;
                    // Id 109 is R.layout.list_item_menu_list_pickuped; the literal keeps that
                    // spelling so it equals both the tag and the InnerLayoutIdLookup key. The
                    // result is ItemInfoBindingImpl.
                    case 109:
                        if (!"layout/list_item_menu_list_pickuped_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_menu_list_pickuped is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ItemInfoBindingImpl(view, component);
                        break;
                    // Id 110 is R.layout.list_item_menu_list_seven_images, bound through
                    // ImageGuidelineBinding.
                    case 110:
                        if (!"layout/list_item_menu_list_seven_images_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_menu_list_seven_images is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ImageGuidelineBinding(view, component);
                        break;
                    // Id 111 is R.layout.list_item_menu_review; a matching tag gives
                    // ReviewItemBinding.
                    case 111:
                        if (!"layout/list_item_menu_review_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_menu_review is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ReviewItemBinding(view, component);
                        break;
                    // Id 112, for R.layout.list_item_network_status, maps two slots with
                    // ReconnectBinding.viewIdIndexes. The constructor takes the ViewAnimator from
                    // slot 0.
                    case 112:
                        {
                            if (!"layout/list_item_network_status_0".equals(tag)) {
                                String message = Strings.concat(
                                        "The tag for list_item_network_status is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = ReconnectBinding.viewIdIndexes;
                            Object[] views = ViewDataBinding.mapBindings(component, view, 2, null,
                                    ReconnectBinding.viewIdIndexes);
                            Button button = (Button) views[1];
                            ViewAnimator animator = (ViewAnimator) views[0];
                            ReconnectBinding binding = new ReconnectBinding(component,
                                    view, animator);
                            result = binding;
                            // Like the other inline cases, the flags are set before the cleared
                            // tag; container is cast to ViewAnimator for that call on the next
                            // line.
                            binding.dirtyFlags = -1L;
                            ((ViewAnimator) binding.container).setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, result);
                            binding.invalidateAll();
                            break;
                        }
                    // Id 113 is R.layout.list_item_no_clips, the first of ten list_item_no_
                    // layouts, ids 113 to 122; a matching tag gives EmptyLayoutBinding.
                    case 113:
                        if (!"layout/list_item_no_clips_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_no_clips is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new EmptyLayoutBinding(view, component);
                        break;
                    // Id 114 is R.layout.list_item_no_drafts, bound through ButtonBinding3.
                    case 114:
                        if (!"layout/list_item_no_drafts_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_no_drafts is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ButtonBinding3(view, component);
                        break;
                    // Id 115 is R.layout.list_item_no_followers; a matching tag gives
                    // EmptyLayoutBinding2.
                    case 115:
                        if (!"layout/list_item_no_followers_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_no_followers is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new EmptyLayoutBinding2(view, component);
                        break;
                    // Id 116 is R.layout.list_item_no_following_hashtags. It sorts before
                    // list_item_no_followings because "_" precedes "s"; the result is
                    // EmptyLayoutBinding3.
                    case 116:
                        if (!"layout/list_item_no_following_hashtags_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_no_following_hashtags is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new EmptyLayoutBinding3(view, component);
                        break;
                    // Id 117 is R.layout.list_item_no_followings, bound through
                    // EmptyLinearBinding.
                    case 117:
                        if (!"layout/list_item_no_followings_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_no_followings is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new EmptyLinearBinding(view, component);
                        break;
                    // Id 118 is R.layout.list_item_no_items; a matching tag gives
                    // LinearContainerBinding.
                    case 118:
                        if (!"layout/list_item_no_items_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_no_items is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new LinearContainerBinding(view, component);
                        break;
                    // Id 119 is R.layout.list_item_no_menus, bound through
                    // LinearContainerBinding2.
                    case 119:
                        if (!"layout/list_item_no_menus_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_no_menus is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new LinearContainerBinding2(view, component);
                        break;
                    // Id 120 is R.layout.list_item_no_notifications; a matching tag gives
                    // LinearLayoutBindingBase.
                    case 120:
                        if (!"layout/list_item_no_notifications_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_no_notifications is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new LinearLayoutBindingBase(view, component);
                        break;
                    // Id 121 is R.layout.list_item_no_reviews, bound through SingleLayoutBinding.
                    case 121:
                        if (!"layout/list_item_no_reviews_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_no_reviews is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new SingleLayoutBinding(view, component);
                        break;
                    // Id 122 is R.layout.list_item_no_users, the last list_item_no_ layout; a
                    // matching tag gives SingleLinearBinding.
                    case 122:
                        if (!"layout/list_item_no_users_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_no_users is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new SingleLinearBinding(view, component);
                        break;
                    // Id 123 is R.layout.list_item_notification_achievement_create. This prefix,
                    // the longest in the block, is split across lines; the result is
                    // ChatItemBinding.
                    case 123:
                        if (!"layout/list_item_notification_achievement_create_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_notification_achievement_create is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ChatItemBinding(view, component);
                        break;
                    // Id 124 is R.layout.list_item_notification_action_create, bound through
                    // MessageItemBinding.
                    case 124:
                        if (!"layout/list_item_notification_action_create_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_notification_action_create is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new MessageItemBinding(view, component);
                        break;
                    // Id 125, for R.layout.list_item_notification_setting, maps one slot holding a
                    // Switch. The local is named switchView because switch is a reserved word in
                    // Java.
                    case 125:
                        {
                            if (!"layout/list_item_notification_setting_0".equals(tag)) {
                                String message = Strings.concat(
                                        "The tag for list_item_notification_setting is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Switch switchView = (Switch) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                            SwitchBinding binding = new SwitchBinding(
                                    component, view, switchView);
                            result = binding;
                            binding.dirtyFlags = -1L;
                            // The cleared tag is on the binding field also named switchView.
                            binding.switchView.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, result);
                            binding.invalidateAll();
                            break;
                        }
                    // Id 126 is R.layout.list_item_notification_user_create; a matching tag gives
                    // NotificationItemBindingImpl.
                    case 126:
                        if (!"layout/list_item_notification_user_create_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_notification_user_create is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new NotificationItemBindingImpl(view, component);
                        break;
                    // Id 127 is R.layout.list_item_order_method_link, bound through
                    // ItemTextImageBinding.
                    case 127:
                        if (!"layout/list_item_order_method_link_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_order_method_link is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ItemTextImageBinding(view, component);
                        break;
                    // Id 128, for R.layout.list_item_order_method_title, builds a
                    // SingleTextBinding exactly as id 104 does. Two different layouts therefore
                    // produce bindings of the same class, each guarded by its own tag.
                    case 128:
                        {
                            if (!"layout/list_item_order_method_title_0".equals(tag)) {
                                String message = Strings.concat(
                                        "The tag for list_item_order_method_title is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            TextView view1 = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                            SingleTextBinding binding = new SingleTextBinding(
                                    component, view, view1);
                            result = binding;
                            binding.dirtyFlags = -1L;
                            binding.textView.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, result);
                            binding.invalidateAll();
                            break;
                        }
                    // Id 129 is R.layout.list_item_paging_network_state_error; a matching tag
                    // gives ErrorMessageBinding, a different class from the
                    // ErrorMessageBindingImpl built for id 41.
                    case 129:
                        if (!"layout/list_item_paging_network_state_error_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_paging_network_state_error is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ErrorMessageBinding(view, component);
                        break;
                    // Id 130 is R.layout.list_item_paging_network_state_idle, bound through
                    // ViewRootBindingBase.
                    case 130:
                        if (!"layout/list_item_paging_network_state_idle_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_paging_network_state_idle is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ViewRootBindingBase(view, component);
                        break;
                    // Id 131 is R.layout.list_item_paging_network_state_loading; a matching tag
                    // gives ProgressHeaderBinding.
                    case 131:
                        if (!"layout/list_item_paging_network_state_loading_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_paging_network_state_loading is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ProgressHeaderBinding(view, component);
                        break;
                    // Id 132 is R.layout.list_item_photo, the worked example in getDataBinder,
                    // bound through ConstraintImageBinding2.
                    case 132:
                        if (!"layout/list_item_photo_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_photo is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ConstraintImageBinding2(view, component);
                        break;
                    // Id 133 is R.layout.list_item_review_comment_large; a matching tag gives
                    // CommentItemBinding2.
                    case 133:
                        if (!"layout/list_item_review_comment_large_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_review_comment_large is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new CommentItemBinding2(view, component);
                        break;
                    // Id 134, for R.layout.list_item_review_comment_small, maps one TextView slot
                    // into TextViewItemBinding and clears the tag on titleView.
                    case 134:
                        {
                            if (!"layout/list_item_review_comment_small_0".equals(tag)) {
                                String message = Strings.concat(
                                        "The tag for list_item_review_comment_small is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            TextView view1 = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                            TextViewItemBinding binding = new TextViewItemBinding(
                                    component, view, view1);
                            result = binding;
                            binding.dirtyFlags = -1L;
                            binding.titleView.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, result);
                            binding.invalidateAll();
                            break;
                        }
                    // Id 135 is R.layout.list_item_review_comments_header, bound through
                    // CommentItemBinding3.
                    case 135:
                        if (!"layout/list_item_review_comments_header_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_review_comments_header is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new CommentItemBinding3(view, component);
                        break;
                    // Id 136 is R.layout.list_item_review_list_all; a matching tag gives
                    // PostListBinding.
                    case 136:
                        if (!"layout/list_item_review_list_all_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_review_list_all is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new PostListBinding(view, component);
                        break;
                    // Id 137 is R.layout.list_item_review_list_candidate_hashtags, bound through
                    // EditListTitleBinding.
                    case 137:
                        if (!"layout/list_item_review_list_candidate_hashtags_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_review_list_candidate_hashtags is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new EditListTitleBinding(view, component);
                        break;
                    // Id 138 is R.layout.list_item_review_list_drafts; a matching tag gives
                    // SectionListBinding.
                    case 138:
                        if (!"layout/list_item_review_list_drafts_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_review_list_drafts is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new SectionListBinding(view, component);
                        break;
                    // Id 139 is R.layout.list_item_review_list_footer, bound through
                    // SingleLinearBinding2.
                    case 139:
                        if (!"layout/list_item_review_list_footer_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_review_list_footer is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new SingleLinearBinding2(view, component);
                        break;
                    // Id 140 is R.layout.list_item_review_list_hashtag; a matching tag gives
                    // SectionBinding.
                    case 140:
                        if (!"layout/list_item_review_list_hashtag_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_review_list_hashtag is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new SectionBinding(view, component);
                        break;
                    // Id 141 is R.layout.list_item_same_shop_reviews, bound through
                    // ScheduleBindingImpl.
                    case 141:
                        if (!"layout/list_item_same_shop_reviews_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_same_shop_reviews is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ScheduleBindingImpl(view, component);
                        break;
                    // Id 142 is R.layout.list_item_search_hashtag; a matching tag gives
                    // EmptyLayoutBinding4.
                    case 142:
                        if (!"layout/list_item_search_hashtag_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_search_hashtag is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new EmptyLayoutBinding4(view, component);
                        break;
                    // Id 143, for R.layout.list_item_search_query, maps one MaterialButton slot
                    // into MaterialButtonScreenBinding, a class whose flag field is named
                    // mDirtyFlags.
                    case 143:
                        {
                            if (!"layout/list_item_search_query_0".equals(tag)) {
                                String message = Strings.concat(
                                        "The tag for list_item_search_query is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            MaterialButton button = (MaterialButton) ViewDataBinding.mapBindings(component, view, 1, null,
                                    null)[0];
                            MaterialButtonScreenBinding binding = new MaterialButtonScreenBinding(component, view,
                                    button);
                            result = binding;
                            binding.mDirtyFlags = -1L;
                            binding.button.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, result);
                            binding.invalidateAll();
                            break;
                        }
                    // Id 144 is R.layout.list_item_search_result, bound through
                    // ShopCardItemBinding.
                    case 144:
                        if (!"layout/list_item_search_result_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_search_result is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ShopCardItemBinding(view, component);
                        break;
                    // Id 145 is R.layout.list_item_search_user; a matching tag gives
                    // PlainLayoutBinding.
                    case 145:
                        if (!"layout/list_item_search_user_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_search_user is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new PlainLayoutBinding(view, component);
                        break;
                    // Id 146 is R.layout.list_item_shop, bound through PlaceItemBinding. Its tag
                    // is a prefix of id 147's, but equals needs the whole string, so the two never
                    // match each other.
                    case 146:
                        if (!"layout/list_item_shop_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_shop is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new PlaceItemBinding(view, component);
                        break;
                    // Id 147 is R.layout.list_item_shop_header; a matching tag gives
                    // ShopItemBinding.
                    case 147:
                        if (!"layout/list_item_shop_header_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_shop_header is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ShopItemBinding(view, component);
                        break;
                    // Id 148 is R.layout.list_item_shop_menu, bound through CardItemBinding.
                    case 148:
                        if (!"layout/list_item_shop_menu_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_shop_menu is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new CardItemBinding(view, component);
                        break;
                    // Id 149 is R.layout.list_item_shop_menu_selection_footer; a matching tag
                    // gives LinearOnlyBinding.
                    case 149:
                        if (!"layout/list_item_shop_menu_selection_footer_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_shop_menu_selection_footer is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new LinearOnlyBinding(view, component);
                        break;
                    // Id 150 is R.layout.list_item_shop_menu_selection_item, the last id in this
                    // block, bound through ProductItemBinding.
                    case 150:
                        if (!"layout/list_item_shop_menu_selection_item_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_shop_menu_selection_item is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ProductItemBinding(view, component);
                        break;
                    // Reached only for an id outside 101 to 150, which group 2 never holds. result
                    // then stays null.
                    default:
                        break;
                }
                // Returns whatever the matched case assigned; any throw above has already left the
                // method.
                return result;
            }
            // For example, R.layout.pager_item_review_image maps to 176, and (176 - 1) / 50 = 3
            // selects this switch.
            if (group == 3) {
                // The last block uses the same assign-then-break pattern and covers ids 151 to
                // 177.
                switch (localizedLayoutId) {
                    // Id 151 is R.layout.list_item_shop_search_result; a matching tag gives
                    // MenuCardBinding.
                    case 151:
                        if (!"layout/list_item_shop_search_result_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_shop_search_result is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new MenuCardBinding(view, component);
                        break;
                    // Id 152 is R.layout.list_item_shop_suggestion, bound through
                    // ShopSummaryBinding.
                    case 152:
                        if (!"layout/list_item_shop_suggestion_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_shop_suggestion is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ShopSummaryBinding(view, component);
                        break;
                    // Id 153 is R.layout.list_item_sort_type; a matching tag gives
                    // SortButtonsBinding.
                    case 153:
                        if (!"layout/list_item_sort_type_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_sort_type is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new SortButtonsBinding(view, component);
                        break;
                    // Id 154 is R.layout.list_item_space, bound through SpacerBindingImpl.
                    case 154:
                        if (!"layout/list_item_space_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_space is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new SpacerBindingImpl(view, component);
                        break;
                    // Id 155 is R.layout.list_item_square_image; a matching tag gives
                    // ImageOnlyBinding3.
                    case 155:
                        if (!"layout/list_item_square_image_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_square_image is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ImageOnlyBinding3(view, component);
                        break;
                    // Id 156, for R.layout.list_item_tag_group, maps one MaterialButton slot into
                    // MaterialButtonItemBinding, which also uses an mDirtyFlags field.
                    case 156:
                        {
                            if (!"layout/list_item_tag_group_0".equals(tag)) {
                                String message = Strings.concat("The tag for list_item_tag_group is invalid. Received: ",
                                        tag);
                                throw new IllegalArgumentException(message);
                            }
                            MaterialButton button = (MaterialButton) ViewDataBinding.mapBindings(component, view, 1, null,
                                    null)[0];
                            MaterialButtonItemBinding binding = new MaterialButtonItemBinding(component, view,
                                    button);
                            result = binding;
                            binding.mDirtyFlags = -1L;
                            binding.button.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, result);
                            binding.invalidateAll();
                            break;
                        }
                    // Id 157 is R.layout.list_item_timeline_pickup; a matching tag gives
                    // CommentItemBinding, the unsuffixed sibling of the classes used by ids 133
                    // and 135.
                    case 157:
                        if (!"layout/list_item_timeline_pickup_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_timeline_pickup is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new CommentItemBinding(view, component);
                        break;
                    // Id 158, for R.layout.list_item_timeline_review, maps one slot holding the
                    // app's ReviewDetailView. The cast fails with ClassCastException if the layout
                    // places another view type there.
                    case 158:
                        {
                            if (!"layout/list_item_timeline_review_0".equals(tag)) {
                                String message = Strings.concat(
                                        "The tag for list_item_timeline_review is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            ReviewDetailView view1 = (ReviewDetailView) ViewDataBinding.mapBindings(component, view, 1,
                                    null, null)[0];
                            ReviewDetailItemBinding binding = new ReviewDetailItemBinding(component,
                                    view, view1);
                            result = binding;
                            binding.dirtyFlags = -1L;
                            // The cleared tag is on reviewDetailView.
                            binding.reviewDetailView.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, result);
                            binding.invalidateAll();
                            break;
                        }
                    // Id 159 is R.layout.list_item_timeline_reviews_empty_message, bound through
                    // TextOnlyBinding2.
                    case 159:
                        if (!"layout/list_item_timeline_reviews_empty_message_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_timeline_reviews_empty_message is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new TextOnlyBinding2(view, component);
                        break;
                    // Id 160 is R.layout.list_item_timeline_unknown; a matching tag gives
                    // PlaceholderFrameBinding.
                    case 160:
                        if (!"layout/list_item_timeline_unknown_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_timeline_unknown is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new PlaceholderFrameBinding(view, component);
                        break;
                    // Id 161 is R.layout.list_item_timeline_user_suggestions, bound through
                    // ButtonRecyclerItemBinding.
                    case 161:
                        if (!"layout/list_item_timeline_user_suggestions_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_timeline_user_suggestions is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ButtonRecyclerItemBinding(view, component);
                        break;
                    // Id 162 is R.layout.list_item_ume_activities_title; a matching tag gives
                    // TextSingleBinding.
                    case 162:
                        if (!"layout/list_item_ume_activities_title_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_ume_activities_title is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new TextSingleBinding(view, component);
                        break;
                    // Id 163 is R.layout.list_item_ume_activity. It sorts after
                    // ume_activities_title because "i" precedes "y"; the result is
                    // PointItemBinding.
                    case 163:
                        if (!"layout/list_item_ume_activity_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_ume_activity is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new PointItemBinding(view, component);
                        break;
                    // Id 164 is R.layout.list_item_ume_point_detail; a matching tag gives
                    // IconTitlePointItemBinding.
                    case 164:
                        if (!"layout/list_item_ume_point_detail_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_ume_point_detail is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new IconTitlePointItemBinding(view, component);
                        break;
                    // Id 165 is R.layout.list_item_upload_target_item, bound through
                    // DownloadItemBinding.
                    case 165:
                        if (!"layout/list_item_upload_target_item_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_upload_target_item is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new DownloadItemBinding(view, component);
                        break;
                    // Id 166 is R.layout.list_item_user; a matching tag gives
                    // FollowItemBindingImpl, a different class from the FollowItemBinding built
                    // inline for id 100.
                    case 166:
                        if (!"layout/list_item_user_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_user is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new FollowItemBindingImpl(view, component);
                        break;
                    // Id 167 is R.layout.list_item_user_award_header, bound through
                    // ImageOnlyBinding2.
                    case 167:
                        if (!"layout/list_item_user_award_header_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_user_award_header is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ImageOnlyBinding2(view, component);
                        break;
                    // Id 168 is R.layout.list_item_user_award_item; a matching tag gives
                    // TagGroupBinding.
                    case 168:
                        if (!"layout/list_item_user_award_item_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_user_award_item is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new TagGroupBinding(view, component);
                        break;
                    // Id 169 is R.layout.list_item_user_award_ranking_item, bound through
                    // UserRankItemBinding.
                    case 169:
                        if (!"layout/list_item_user_award_ranking_item_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_user_award_ranking_item is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new UserRankItemBinding(view, component);
                        break;
                    // Id 170 is R.layout.list_item_user_clip; a matching tag gives
                    // ShopCardCompactBinding.
                    case 170:
                        if (!"layout/list_item_user_clip_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_user_clip is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ShopCardCompactBinding(view, component);
                        break;
                    // Id 171 is R.layout.list_item_user_follow_suggest, bound through
                    // ProfileBinding.
                    case 171:
                        if (!"layout/list_item_user_follow_suggest_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_user_follow_suggest is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ProfileBinding(view, component);
                        break;
                    // Id 172 is R.layout.list_item_user_linked_provider; a matching tag gives
                    // LinkAccountItemBinding.
                    case 172:
                        if (!"layout/list_item_user_linked_provider_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_user_linked_provider is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new LinkAccountItemBinding(view, component);
                        break;
                    // Id 173 is R.layout.list_item_user_review, bound through CardItemBinding2.
                    case 173:
                        if (!"layout/list_item_user_review_0".equals(tag)) {
                            String message = Strings.concat("The tag for list_item_user_review is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new CardItemBinding2(view, component);
                        break;
                    // Id 174 is R.layout.list_item_user_suggestion, the last list_item_ layout; a
                    // matching tag gives UserCardBinding.
                    case 174:
                        if (!"layout/list_item_user_suggestion_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for list_item_user_suggestion is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new UserCardBinding(view, component);
                        break;
                    // Id 175 is R.layout.pager_item_announcement, bound through ImageItemBinding.
                    case 175:
                        if (!"layout/pager_item_announcement_0".equals(tag)) {
                            String message = Strings.concat(
                                    "The tag for pager_item_announcement is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        result = new ImageItemBinding(view, component);
                        break;
                    // Id 176, for R.layout.pager_item_review_image, maps one ImageView slot into
                    // ImageSingleBinding and clears the tag on its image field.
                    case 176:
                        {
                            if (!"layout/pager_item_review_image_0".equals(tag)) {
                                String message = Strings.concat(
                                        "The tag for pager_item_review_image is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            ImageView view1 = (ImageView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                            ImageSingleBinding binding = new ImageSingleBinding(component,
                                    view, view1);
                            result = binding;
                            binding.dirtyFlags = -1L;
                            binding.image.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, result);
                            binding.invalidateAll();
                            break;
                        }
                    // Id 177, for R.layout.pager_item_user_award_ranking, is the highest internal
                    // id. It maps one RecyclerView slot into RecyclerViewOnlyBinding.
                    case 177:
                        {
                            if (!"layout/pager_item_user_award_ranking_0".equals(tag)) {
                                String message = Strings.concat(
                                        "The tag for pager_item_user_award_ranking is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            RecyclerView view1 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null,
                                    null)[0];
                            RecyclerViewOnlyBinding binding = new RecyclerViewOnlyBinding(
                                    component, view, view1);
                            result = binding;
                            binding.dirtyFlags = -1L;
                            binding.recyclerView.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, result);
                            binding.invalidateAll();
                            break;
                        }
                    // Reached only for an id above 177 that still lands in group 3, which the
                    // current list_list never produces; result then stays null.
                    default:
                        break;
                }
                return result;
            }
        }
        // Reached for an unmapped layout, where localizedLayoutId is 0, and for any group above 3.
        return null;
    }

    /**
     * The overload for several root views. An empty array returns null at once. Otherwise, only
     * when the layout is in list_list, the first view must carry a tag or a RuntimeException is
     * thrown. No branch here constructs a binding, so every path that does not throw returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The length test comes before views[0] is read, so an empty array cannot cause
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        // The && short-circuits, so the tag of views[0] is read only for a layout that list_list
        // maps to a positive id.
        if (list_list.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Maps a tag string, such as the ones the switch cases require, back to its R.layout value
     * through InnerLayoutIdLookup.sKeys. It returns 0 when the tag is null or unknown.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched, so InnerLayoutIdLookup is not loaded on
        // that path.
        if (tag == null) {
            return 0;
        }
        // sKeys runs in the opposite direction to list_list: from tag string to R.layout value.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test avoids auto-unboxing a missing entry, which would throw
        // NullPointerException. An unknown tag returns 0, the same not-found value
        // SparseIntArray.get gives in list_list.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Keeps the tag table in a static nested class, so its map is built only when sKeys is first
     * accessed, through getLayoutId or otherwise, not when the outer class loads.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * HashMap rounds the requested capacity of 177 up to a table of 256. With the default load
         * factor of 0.75 it resizes only after 192 entries, so the 177 puts below never cause a
         * resize.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(177);

        static {
            // Each key is the layout name wrapped as layout/<name>_0, the same string the matching
            // switch case requires. A tag that getLayoutId resolves is therefore also accepted by
            // getDataBinder for that layout.
            sKeys.put("layout/activity_account_settings_0", R.layout.activity_account_settings);
            sKeys.put("layout/activity_deep_link_0", R.layout.activity_deep_link);
            sKeys.put("layout/activity_drafts_0", R.layout.activity_drafts);
            sKeys.put("layout/activity_followers_0", R.layout.activity_followers);
            sKeys.put("layout/activity_followings_0", R.layout.activity_followings);
            sKeys.put("layout/activity_forced_update_0", R.layout.activity_forced_update);
            sKeys.put("layout/activity_hastags_edit_0", R.layout.activity_hastags_edit);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_menu_detail_0", R.layout.activity_menu_detail);
            sKeys.put("layout/activity_notification_settings_0", R.layout.activity_notification_settings);
            sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
            sKeys.put("layout/activity_password_reset_0", R.layout.activity_password_reset);
            sKeys.put("layout/activity_post_complete_0", R.layout.activity_post_complete);
            sKeys.put("layout/activity_review_comments_0", R.layout.activity_review_comments);
            sKeys.put("layout/activity_review_edit_0", R.layout.activity_review_edit);
            sKeys.put("layout/activity_reviews_0", R.layout.activity_reviews);
            sKeys.put("layout/activity_reviews_container_0", R.layout.activity_reviews_container);
            sKeys.put("layout/activity_search_results_container_0", R.layout.activity_search_results_container);
            sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
            sKeys.put("layout/activity_shop_map_0", R.layout.activity_shop_map);
            sKeys.put("layout/activity_shop_menus_0", R.layout.activity_shop_menus);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_ume_activities_0", R.layout.activity_ume_activities);
            sKeys.put("layout/activity_ume_activities_detail_0", R.layout.activity_ume_activities_detail);
            sKeys.put("layout/activity_user_award_search_0", R.layout.activity_user_award_search);
            sKeys.put("layout/activity_user_edit_0", R.layout.activity_user_edit);
            sKeys.put("layout/activity_user_linked_providers_0", R.layout.activity_user_linked_providers);
            sKeys.put("layout/activity_user_search_0", R.layout.activity_user_search);
            sKeys.put("layout/activity_user_setup_0", R.layout.activity_user_setup);
            sKeys.put("layout/activity_world_id_login_0", R.layout.activity_world_id_login);
            sKeys.put("layout/custom_profile_tab_0", R.layout.custom_profile_tab);
            // Keys follow the same alphabetical order as list_list. This entry lines up with
            // internal id 33 there, which makes the two tables easy to compare line by line.
            sKeys.put("layout/custom_review_detail_view_0", R.layout.custom_review_detail_view);
            sKeys.put("layout/dialog_achievement_0", R.layout.dialog_achievement);
            sKeys.put("layout/dialog_alt_progress_0", R.layout.dialog_alt_progress);
            sKeys.put("layout/dialog_cancel_membership_0", R.layout.dialog_cancel_membership);
            sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
            sKeys.put("layout/dialog_draft_image_select_0", R.layout.dialog_draft_image_select);
            sKeys.put("layout/dialog_menu_detail_actions_0", R.layout.dialog_menu_detail_actions);
            sKeys.put("layout/dialog_menu_edit_0", R.layout.dialog_menu_edit);
            sKeys.put("layout/dialog_navigation_0", R.layout.dialog_navigation);
            sKeys.put("layout/dialog_order_methods_0", R.layout.dialog_order_methods);
            sKeys.put("layout/dialog_picture_edit_0", R.layout.dialog_picture_edit);
            sKeys.put("layout/dialog_report_photo_0", R.layout.dialog_report_photo);
            sKeys.put("layout/dialog_search_conditions_0", R.layout.dialog_search_conditions);
            sKeys.put("layout/dialog_search_hashtag_0", R.layout.dialog_search_hashtag);
            sKeys.put("layout/dialog_shop_menu_selection_container_0", R.layout.dialog_shop_menu_selection_container);
            sKeys.put("layout/dialog_shop_selection_0", R.layout.dialog_shop_selection);
            sKeys.put("layout/fragment_clipped_tag_groups_0", R.layout.fragment_clipped_tag_groups);
            // Matches id 50, the last layout handled by getDataBindingForLayouts1To50.
            sKeys.put("layout/fragment_draft_photos_0", R.layout.fragment_draft_photos);
            sKeys.put("layout/fragment_draft_photos_container_0", R.layout.fragment_draft_photos_container);
            sKeys.put("layout/fragment_grid_reviews_0", R.layout.fragment_grid_reviews);
            sKeys.put("layout/fragment_hashtags_0", R.layout.fragment_hashtags);
            sKeys.put("layout/fragment_menu_lists_0", R.layout.fragment_menu_lists);
            sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
            sKeys.put("layout/fragment_photos_0", R.layout.fragment_photos);
            sKeys.put("layout/fragment_photos_container_0", R.layout.fragment_photos_container);
            sKeys.put("layout/fragment_recommended_hashtags_0", R.layout.fragment_recommended_hashtags);
            sKeys.put("layout/fragment_review_lists_0", R.layout.fragment_review_lists);
            sKeys.put("layout/fragment_search_results_0", R.layout.fragment_search_results);
            sKeys.put("layout/fragment_shop_menu_selection_0", R.layout.fragment_shop_menu_selection);
            sKeys.put("layout/fragment_shop_menus_0", R.layout.fragment_shop_menus);
            sKeys.put("layout/fragment_shop_search_results_0", R.layout.fragment_shop_search_results);
            sKeys.put("layout/fragment_shop_suggestions_0", R.layout.fragment_shop_suggestions);
            sKeys.put("layout/fragment_shops_0", R.layout.fragment_shops);
            sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
            sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
            sKeys.put("layout/fragment_storage_permission_required_0", R.layout.fragment_storage_permission_required);
            sKeys.put("layout/fragment_timeline_entries_0", R.layout.fragment_timeline_entries);
            sKeys.put("layout/fragment_timeline_reviews_0", R.layout.fragment_timeline_reviews);
            sKeys.put("layout/fragment_user_awards_0", R.layout.fragment_user_awards);
            sKeys.put("layout/fragment_user_clips_0", R.layout.fragment_user_clips);
            sKeys.put("layout/fragment_user_detail_0", R.layout.fragment_user_detail);
            sKeys.put("layout/fragment_user_follow_suggests_0", R.layout.fragment_user_follow_suggests);
            sKeys.put("layout/fragment_user_reviews_0", R.layout.fragment_user_reviews);
            sKeys.put("layout/fragment_users_0", R.layout.fragment_users);
            sKeys.put("layout/layout_loading_0", R.layout.layout_loading);
            sKeys.put("layout/layout_network_error_0", R.layout.layout_network_error);
            sKeys.put("layout/layout_progress_dialog_0", R.layout.layout_progress_dialog);
            sKeys.put("layout/layout_search_header_0", R.layout.layout_search_header);
            // Matches id 81, the first list_item_ layout.
            sKeys.put("layout/list_item_announcements_0", R.layout.list_item_announcements);
            sKeys.put("layout/list_item_candidate_hashtag_1_0", R.layout.list_item_candidate_hashtag_1);
            sKeys.put("layout/list_item_candidate_hashtag_2_0", R.layout.list_item_candidate_hashtag_2);
            sKeys.put("layout/list_item_candidate_hashtag_3_0", R.layout.list_item_candidate_hashtag_3);
            sKeys.put("layout/list_item_candidate_hashtag_4_0", R.layout.list_item_candidate_hashtag_4);
            sKeys.put("layout/list_item_candidate_item_0", R.layout.list_item_candidate_item);
            sKeys.put("layout/list_item_candidate_search_query_0", R.layout.list_item_candidate_search_query);
            sKeys.put("layout/list_item_checked_hashtag_0", R.layout.list_item_checked_hashtag);
            sKeys.put("layout/list_item_chosen_search_query_0", R.layout.list_item_chosen_search_query);
            sKeys.put("layout/list_item_clipped_tag_group_all_0", R.layout.list_item_clipped_tag_group_all);
            sKeys.put("layout/list_item_clipped_tag_group_item_0", R.layout.list_item_clipped_tag_group_item);
            sKeys.put("layout/list_item_description_header_0", R.layout.list_item_description_header);
            sKeys.put("layout/list_item_draft_0", R.layout.list_item_draft);
            sKeys.put("layout/list_item_draft_photo_0", R.layout.list_item_draft_photo);
            sKeys.put("layout/list_item_error_0", R.layout.list_item_error);
            sKeys.put("layout/list_item_following_hashtag_0", R.layout.list_item_following_hashtag);
            sKeys.put("layout/list_item_gps_error_0", R.layout.list_item_gps_error);
            sKeys.put("layout/list_item_grid_review_0", R.layout.list_item_grid_review);
            sKeys.put("layout/list_item_hashtag_edit_0", R.layout.list_item_hashtag_edit);
            sKeys.put("layout/list_item_hashtag_header_0", R.layout.list_item_hashtag_header);
            // Matches id 101, where getDataBinder switches from the helpers to its inline blocks.
            sKeys.put("layout/list_item_loading_0", R.layout.list_item_loading);
            sKeys.put("layout/list_item_location_permission_error_0", R.layout.list_item_location_permission_error);
            sKeys.put("layout/list_item_login_image_0", R.layout.list_item_login_image);
            sKeys.put("layout/list_item_master_assigned_tag_title_0", R.layout.list_item_master_assigned_tag_title);
            sKeys.put("layout/list_item_menu_detail_0", R.layout.list_item_menu_detail);
            sKeys.put("layout/list_item_menu_detail_action_0", R.layout.list_item_menu_detail_action);
            sKeys.put("layout/list_item_menu_list_current_location_0", R.layout.list_item_menu_list_current_location);
            sKeys.put("layout/list_item_menu_list_normal_0", R.layout.list_item_menu_list_normal);
            sKeys.put("layout/list_item_menu_list_pickuped_0", R.layout.list_item_menu_list_pickuped);
            sKeys.put("layout/list_item_menu_list_seven_images_0", R.layout.list_item_menu_list_seven_images);
            sKeys.put("layout/list_item_menu_review_0", R.layout.list_item_menu_review);
            sKeys.put("layout/list_item_network_status_0", R.layout.list_item_network_status);
            sKeys.put("layout/list_item_no_clips_0", R.layout.list_item_no_clips);
            sKeys.put("layout/list_item_no_drafts_0", R.layout.list_item_no_drafts);
            sKeys.put("layout/list_item_no_followers_0", R.layout.list_item_no_followers);
            sKeys.put("layout/list_item_no_following_hashtags_0", R.layout.list_item_no_following_hashtags);
            sKeys.put("layout/list_item_no_followings_0", R.layout.list_item_no_followings);
            sKeys.put("layout/list_item_no_items_0", R.layout.list_item_no_items);
            sKeys.put("layout/list_item_no_menus_0", R.layout.list_item_no_menus);
            sKeys.put("layout/list_item_no_notifications_0", R.layout.list_item_no_notifications);
            sKeys.put("layout/list_item_no_reviews_0", R.layout.list_item_no_reviews);
            sKeys.put("layout/list_item_no_users_0", R.layout.list_item_no_users);
            sKeys.put("layout/list_item_notification_achievement_create_0", R.layout.list_item_notification_achievement_create);
            sKeys.put("layout/list_item_notification_action_create_0", R.layout.list_item_notification_action_create);
            sKeys.put("layout/list_item_notification_setting_0", R.layout.list_item_notification_setting);
            sKeys.put("layout/list_item_notification_user_create_0", R.layout.list_item_notification_user_create);
            sKeys.put("layout/list_item_order_method_link_0", R.layout.list_item_order_method_link);
            sKeys.put("layout/list_item_order_method_title_0", R.layout.list_item_order_method_title);
            sKeys.put("layout/list_item_paging_network_state_error_0", R.layout.list_item_paging_network_state_error);
            sKeys.put("layout/list_item_paging_network_state_idle_0", R.layout.list_item_paging_network_state_idle);
            sKeys.put("layout/list_item_paging_network_state_loading_0", R.layout.list_item_paging_network_state_loading);
            sKeys.put("layout/list_item_photo_0", R.layout.list_item_photo);
            sKeys.put("layout/list_item_review_comment_large_0", R.layout.list_item_review_comment_large);
            sKeys.put("layout/list_item_review_comment_small_0", R.layout.list_item_review_comment_small);
            sKeys.put("layout/list_item_review_comments_header_0", R.layout.list_item_review_comments_header);
            sKeys.put("layout/list_item_review_list_all_0", R.layout.list_item_review_list_all);
            sKeys.put("layout/list_item_review_list_candidate_hashtags_0", R.layout.list_item_review_list_candidate_hashtags);
            sKeys.put("layout/list_item_review_list_drafts_0", R.layout.list_item_review_list_drafts);
            sKeys.put("layout/list_item_review_list_footer_0", R.layout.list_item_review_list_footer);
            sKeys.put("layout/list_item_review_list_hashtag_0", R.layout.list_item_review_list_hashtag);
            sKeys.put("layout/list_item_same_shop_reviews_0", R.layout.list_item_same_shop_reviews);
            sKeys.put("layout/list_item_search_hashtag_0", R.layout.list_item_search_hashtag);
            sKeys.put("layout/list_item_search_query_0", R.layout.list_item_search_query);
            sKeys.put("layout/list_item_search_result_0", R.layout.list_item_search_result);
            sKeys.put("layout/list_item_search_user_0", R.layout.list_item_search_user);
            sKeys.put("layout/list_item_shop_0", R.layout.list_item_shop);
            sKeys.put("layout/list_item_shop_header_0", R.layout.list_item_shop_header);
            sKeys.put("layout/list_item_shop_menu_0", R.layout.list_item_shop_menu);
            sKeys.put("layout/list_item_shop_menu_selection_footer_0", R.layout.list_item_shop_menu_selection_footer);
            sKeys.put("layout/list_item_shop_menu_selection_item_0", R.layout.list_item_shop_menu_selection_item);
            // Matches id 151, the first id of the last block.
            sKeys.put("layout/list_item_shop_search_result_0", R.layout.list_item_shop_search_result);
            sKeys.put("layout/list_item_shop_suggestion_0", R.layout.list_item_shop_suggestion);
            sKeys.put("layout/list_item_sort_type_0", R.layout.list_item_sort_type);
            sKeys.put("layout/list_item_space_0", R.layout.list_item_space);
            sKeys.put("layout/list_item_square_image_0", R.layout.list_item_square_image);
            sKeys.put("layout/list_item_tag_group_0", R.layout.list_item_tag_group);
            sKeys.put("layout/list_item_timeline_pickup_0", R.layout.list_item_timeline_pickup);
            sKeys.put("layout/list_item_timeline_review_0", R.layout.list_item_timeline_review);
            sKeys.put("layout/list_item_timeline_reviews_empty_message_0", R.layout.list_item_timeline_reviews_empty_message);
            sKeys.put("layout/list_item_timeline_unknown_0", R.layout.list_item_timeline_unknown);
            sKeys.put("layout/list_item_timeline_user_suggestions_0", R.layout.list_item_timeline_user_suggestions);
            sKeys.put("layout/list_item_ume_activities_title_0", R.layout.list_item_ume_activities_title);
            sKeys.put("layout/list_item_ume_activity_0", R.layout.list_item_ume_activity);
            sKeys.put("layout/list_item_ume_point_detail_0", R.layout.list_item_ume_point_detail);
            sKeys.put("layout/list_item_upload_target_item_0", R.layout.list_item_upload_target_item);
            sKeys.put("layout/list_item_user_0", R.layout.list_item_user);
            sKeys.put("layout/list_item_user_award_header_0", R.layout.list_item_user_award_header);
            sKeys.put("layout/list_item_user_award_item_0", R.layout.list_item_user_award_item);
            sKeys.put("layout/list_item_user_award_ranking_item_0", R.layout.list_item_user_award_ranking_item);
            sKeys.put("layout/list_item_user_clip_0", R.layout.list_item_user_clip);
            sKeys.put("layout/list_item_user_follow_suggest_0", R.layout.list_item_user_follow_suggest);
            sKeys.put("layout/list_item_user_linked_provider_0", R.layout.list_item_user_linked_provider);
            sKeys.put("layout/list_item_user_review_0", R.layout.list_item_user_review);
            sKeys.put("layout/list_item_user_suggestion_0", R.layout.list_item_user_suggestion);
            sKeys.put("layout/pager_item_announcement_0", R.layout.pager_item_announcement);
            sKeys.put("layout/pager_item_review_image_0", R.layout.pager_item_review_image);
            // The 177th entry. The count equals list_list's, one tag string for each mapped
            // layout, so each R.layout value in one table has its partner in the other.
            sKeys.put("layout/pager_item_user_award_ranking_0", R.layout.pager_item_user_award_ranking);
        }
    }
}
