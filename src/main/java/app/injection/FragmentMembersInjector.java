/*
 * Fills the injectable fields of the app's fragments and dialogs, one method per type, from two
 * sources: the app-wide component's providers (storage, appStateStore, cameraManager,
 * appInfoProvider) and the activity-level bindings. Each call reads the providers again at that
 * moment, so whether two fragments share an object depends on the scope of the provider behind it.
 * Methods for types with nothing to inject have empty bodies. The same bindings object also
 * supplies the view-model factory, so fragments reach the activity's view-model setup through it.
 */
package app.injection;

import camera.CameraHelper;
import com.torlanix.android.ui.drafts.DraftPhotosContainerFragment;
import com.torlanix.android.ui.drafts.ImageSelectDialogFragment;
import com.torlanix.android.ui.reviews.edit.ReviewEditFragment;
import com.torlanix.android.ui.reviews.index.GridReviewsFragment;
import com.torlanix.android.ui.timeline.TimelineEntriesFragment;
import com.torlanix.android.ui.topics.MenuListsFragment;
import com.torlanix.android.ui.users.edit.ResendEmailConfirmationDialog;
import app.ui.feed.UserFollowSuggestsFragment;
import adapters.RecommendedHashtagsFragment;
import app.settings.click.CancelMembershipDialog;
import app.menus.dialog.MenuEditDialog;
import profile.UserProfileFragment;
import reportphoto.ReportPhotoDialog;
import app.shop.ShopSuggestionsFragment;
import app.signup.SignUpFragment;
import app.clipped.adapter.ClippedTagGroupsFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentMembersInjector extends AbstractCallbackHandler {
    public final AppComponent component;
    /**
     * The activity-level bindings this injector was built with; every progressDialog assignment
     * and the Hilt factory come from it.
     */
    public final Bindings bindings;

    public FragmentMembersInjector(AppComponent component, ComponentGraph graph, Bindings bindings) {
        this.component = component;
        this.bindings = bindings;
    }

    /**
     * No fields to inject, so the body is empty; the other no-argument inject methods below follow
     * the same pattern.
     */
    @Override
    public final void injectSettingsAccountFragment() {
    }

    @Override
    public final void inject(ImageSelectDialogFragment instance) {
        // The storage provider feeds differently named fields across types: storage here,
        // apiRepository in the grid, shop, review edit, profile and menu list fragments.
        instance.storage = this.component.storage.get();
    }

    @Override
    public final void injectReviewListsFragment() {
    }

    @Override
    public final void inject(RecommendedHashtagsFragment instance) {
        instance.progressDialog = bindings.get();
    }

    @Override
    public final void injectUserPreviewFragment() {
    }

    @Override
    public final void injectSelectTagsFragment() {
    }

    @Override
    public final void injectReviewSearchFragment() {
    }

    @Override
    public final void inject(GridReviewsFragment instance) {
        instance.apiRepository = this.component.storage.get();
    }

    @Override
    public final void inject(ShopSuggestionsFragment instance) {
        instance.progressDialog = bindings.get();
        instance.apiRepository = this.component.storage.get();
    }

    @Override
    public final void injectShopFragment() {
    }

    @Override
    public final void inject(ReviewEditFragment instance) {
        // Three fields from three sources: progressDialog from the bindings, appInfoProvider from
        // appStateStore and apiRepository from storage; the field names do not match the provider
        // names.
        instance.progressDialog = bindings.get();
        instance.appInfoProvider = this.component.appStateStore.get();
        instance.apiRepository = this.component.storage.get();
        // Requested but not used.
        CameraHelper cameraHelper = this.component.cameraManager.get();
    }

    @Override
    public final void injectSettingsTopFragment() {
    }

    @Override
    public final void inject(UserProfileFragment instance) {
        instance.apiRepository = this.component.storage.get();
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity bindings, so fragments use the same factory source as their
        // activity rather than one of their own.
        return bindings.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectHomeFragment() {
    }

    @Override
    public final void injectSearchFragment() {
    }

    @Override
    public final void injectNotificationsFragment() {
    }

    /**
     * Takes the fragment but assigns nothing; the same holds for injectSignUpFragment, which also
     * receives its instance.
     */
    @Override
    public final void injectClippedTagGroupsFragment(ClippedTagGroupsFragment instance) {
    }

    @Override
    public final void injectFollowersFragment() {
    }

    @Override
    public final void inject(CancelMembershipDialog instance) {
        instance.progressDialog = bindings.get();
    }

    @Override
    public final void injectFollowingFragment() {
    }

    @Override
    public final void injectLoginFragment() {
    }

    @Override
    public final void injectSignUpFragment(SignUpFragment instance) {
    }

    @Override
    public final void injectPasswordResetFragment() {
    }

    /**
     * The sign-in fragment's injection; it has nothing to inject.
     */
    @Override
    public final void onComponentReady() {
    }

    @Override
    public final void inject(MenuListsFragment instance) {
        instance.apiRepository = this.component.storage.get();
    }

    @Override
    public final void inject(MenuEditDialog instance) {
        instance.progressDialog = bindings.get();
    }

    @Override
    public final void inject(DraftPhotosContainerFragment instance) {
        // eventLogger is filled from appInfoProvider here and in the timeline and follow-suggest
        // fragments, not from a provider named for logging.
        instance.eventLogger = this.component.appInfoProvider.get();
    }

    @Override
    public final void injectShopDetailFragment() {
    }

    @Override
    public final void inject(ResendEmailConfirmationDialog instance) {
        instance.progressDialog = bindings.get();
    }

    @Override
    public final void injectMenuDetailFragment() {
    }

    @Override
    public final void injectPhotoViewerFragment() {
    }

    @Override
    public final void injectCommentsFragment() {
    }

    @Override
    public final void injectLikesFragment() {
    }

    @Override
    public final void injectTopicsFragment() {
    }

    @Override
    public final void injectMapFragment() {
    }

    @Override
    public final void inject(ReportPhotoDialog instance) {
        instance.progressDialog = bindings.get();
        // The only fragment that stores the cameraManager result; ReviewEditFragment requests one
        // and drops it.
        instance.cameraManager = this.component.cameraManager.get();
    }

    @Override
    public final void inject(TimelineEntriesFragment instance) {
        instance.eventLogger = this.component.appInfoProvider.get();
    }

    @Override
    public final void injectWebViewFragment() {
    }

    @Override
    public final void injectTutorialFragment() {
    }

    @Override
    public final void inject(UserFollowSuggestsFragment instance) {
        instance.eventLogger = this.component.appInfoProvider.get();
    }
}
