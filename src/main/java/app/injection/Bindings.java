/*
 * Serves one activity's injection: each inject method copies values from the application
 * component's providers (sessionStore, draftUploadManager, appInfoProvider, storage) into the
 * activity's fields, and get() builds the progress dialogs. The view-model factory pairs the key
 * map from getViewModelKeys with a ProviderPair made from the application component and the
 * ComponentGraph. The fragment and view builders get those same two components plus this instance.
 * All three references are set in the constructor, and the class keeps no other state.
 */
package app.injection;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import app.brarivia.UserAwardSearchActivityInjector;
import app.deeplink.DeepLinkInjector;
import app.menu.detail.MenuDetailAttachListener;
import app.paging.BaseActivityInjector;
import app.passwordreset.PasswordResetCallback;
import app.reviews.ReviewCommentsView;
import app.reviews2.ReviewsContainerInjector;
import app.ui.adapters.DraftsActivityInjector;
import app.ui.feed.FollowersEntryPoint;
import app.ui.feed.FollowingsEntryPoint;
import app.ui.feed.UserSearchEntryPoint;
import app.ume.detail.UmeDetailEntryPoint;
import app.users.detail.UserDetailInjector;
import app.users.edit.AccountSettingsInjector;
import app.users.edit.UserEditActivityInjector;

import com.google.common.collect.ImmutableMap;
import com.torlanix.android.R;
import com.torlanix.android.ui.MainActivity;
import com.torlanix.android.ui.brarivia.UserAwardSearchActivity;
import com.torlanix.android.ui.common.BaseActivity;
import com.torlanix.android.ui.deeplink.DeepLinkActivity;
import com.torlanix.android.ui.drafts.DraftsActivity;
import com.torlanix.android.ui.hashtags.edit.HashtagsEditActivity;
import com.torlanix.android.ui.menus.detail.MenuDetailActivity;
import com.torlanix.android.ui.menus.index.DalvaRiaActivity;
import com.torlanix.android.ui.notifications.NotificationSettingsActivity;
import com.torlanix.android.ui.reviews.comments.ReviewCommentsActivity;
import com.torlanix.android.ui.reviews.edit.PostCompleteActivity;
import com.torlanix.android.ui.reviews.edit.ReviewEditActivity;
import com.torlanix.android.ui.reviews.index.ReviewsContainerActivity;
import com.torlanix.android.ui.search.container.SearchResultsContainerActivity;
import com.torlanix.android.ui.ume.detail.UmeActivitiesDetailActivity;
import com.torlanix.android.ui.ume.index.UmeActivitiesActivity;
import com.torlanix.android.ui.users.detail.UserDetailActivity;
import com.torlanix.android.ui.users.edit.AccountSettingsActivity;
import com.torlanix.android.ui.users.edit.UserEditActivity;
import com.torlanix.android.ui.users.index.FollowersActivity;
import com.torlanix.android.ui.users.index.FollowingsActivity;
import com.torlanix.android.ui.users.index.UserSearchActivity;
import com.torlanix.android.ui.users.login.LoginActivity;
import com.torlanix.android.ui.users.login.LoginActivityInjector;
import com.torlanix.android.ui.users.login.WorldIdLoginActivity;
import com.torlanix.android.ui.users.login.WorldIdLoginActivityInjector;
import com.torlanix.android.ui.users.login.signin.PasswordResetActivity;
import com.torlanix.android.ui.users.onboarding.OnboardingActivity;
import com.torlanix.android.ui.users.onboarding.OnboardingActivityInjector;
import com.torlanix.android.ui.users.settings.SettingsActivity;
import com.torlanix.android.ui.users.settings.SettingsActivityInjector;
import com.torlanix.android.ui.users.settings.UserLinkedProvidersActivity;
import com.torlanix.android.ui.users.settings.UserLinkedProvidersActivityInjector;
import com.torlanix.android.ui.users.setup.UserSetupActivity;
import com.torlanix.android.ui.users.setup.UserSetupActivityInjector;

import dalvaria.DalvaRiaActivityInjector;

import hashtags.HashtagsEditInjector;

import id.PostCompleteEntryPoint;
import id.ReviewEditEntryPoint;

import main.MainActivityInjector;

import notificationsettings.NotificationSettingsActivityInjector;

import search.markers.SearchResultsEntryPoint;

import ui.ume.UmeActivitiesEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * The component of one activity, below its ComponentGraph: it fills the activities' injected
 * fields, gives their view models the keys and the builder of the view-model component, and
 * builds the components of their fragments and views.
 *
 * It takes the injector of each activity that is built so far (an activity that is not yet built
 * is not listed, since this class would not build with it), and fills the fields that the activity
 * and its bases inject, each from the application component's provider of its type; the progress
 * dialogs come from get(). AbstractEventListener lists the injectors of every activity and becomes
 * this class's base once they all build.
 */
public final class Bindings implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, MainActivityInjector,
        UserAwardSearchActivityInjector, BaseActivityInjector, DeepLinkInjector, DraftsActivityInjector,
        HashtagsEditInjector, MenuDetailAttachListener, DalvaRiaActivityInjector,
        NotificationSettingsActivityInjector, ReviewCommentsView, PostCompleteEntryPoint,
        ReviewEditEntryPoint, ReviewsContainerInjector, SearchResultsEntryPoint, UmeDetailEntryPoint,
        UmeActivitiesEntryPoint, UserDetailInjector, AccountSettingsInjector, UserEditActivityInjector,
        FollowersEntryPoint, FollowingsEntryPoint, UserSearchEntryPoint, LoginActivityInjector,
        WorldIdLoginActivityInjector, PasswordResetCallback, OnboardingActivityInjector,
        SettingsActivityInjector, UserLinkedProvidersActivityInjector, UserSetupActivityInjector,
        GeneratedComponent {
    /**
     * Supplies every injected value here except the dialogs, and is handed on to every builder
     * this class makes.
     */
    public final AppComponent component;

    /**
     * The activity-retained parent, used only to pass on to ProviderPair, ModuleBundle and
     * ViewBuilder; no field is filled from it.
     */
    public final ComponentGraph graph;

    /**
     * get() builds every progress dialog with this activity.
     */
    public final Activity activity;

    /**
     * This instance under a field name, handed to the fragment and view builders as their parent.
     */
    public final Bindings self = this;

    public Bindings(AppComponent appComponent, ComponentGraph componentGraph, Activity activity) {
        this.component = appComponent;
        this.graph = componentGraph;
        this.activity = activity;
    }

    /**
     * A new progress dialog on each call, made with this component's activity: it shows the
     * progress layout and cannot be cancelled by the user, so the screen that shows it dismisses
     * it when its work ends.
     */
    public final AlertDialog get() {
        // create() builds the dialog without showing it, so the screen that receives it decides
        // when to call show.
        return new AlertDialog.Builder(activity)
                .setView(R.layout.layout_progress_dialog)
                .setCancelable(false)
                .create();
    }

    /**
     * The class names of the view models that the view-model component builds. A view model whose
     * name is missing here is made by the framework's own factory instead.
     */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // 51 matches the number of names put below, but it only sizes the builder; names must stay
        // distinct, because Guava's ImmutableMap.Builder fails in build() on a repeated key.
        ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builderWithExpectedSize(51);
        // Each key is a view model's fully qualified class name and every value is true, so a
        // misspelled name matches no class and acts like a missing one.
        keys.put("com.torlanix.android.ui.users.edit.AccountSettingsViewModel", true);
        keys.put("com.torlanix.android.ui.users.settings.CancelMembershipViewModel", true);
        keys.put("com.torlanix.android.ui.menus.group.ClippedTagGroupsViewModel", true);
        keys.put("com.torlanix.android.ui.deeplink.DeepLinkViewModel", true);
        keys.put("com.torlanix.android.ui.drafts.DraftPhotosContainerViewModel", true);
        keys.put("com.torlanix.android.ui.drafts.DraftsViewModel", true);
        keys.put("com.torlanix.android.ui.users.index.FollowingsViewModel", true);
        keys.put("com.torlanix.android.ui.hashtags.edit.HashtagsEditViewModel", true);
        keys.put("com.torlanix.android.ui.hashtags.index.HashtagsViewModel", true);
        keys.put("com.torlanix.android.ui.users.login.LoginViewModel", true);
        keys.put("com.torlanix.android.ui.MainViewModel", true);
        keys.put("com.torlanix.android.ui.menus.detail.MenuDetailViewModel", true);
        keys.put("com.torlanix.android.ui.menus.edit.MenuEditViewModel", true);
        keys.put("com.torlanix.android.ui.topics.MenuListsViewModel", true);
        keys.put("com.torlanix.android.ui.menus.index.MenusViewModel", true);
        keys.put("com.torlanix.android.ui.navigation.NavigationViewModel", true);
        keys.put("com.torlanix.android.ui.notifications.NotificationSettingsViewModel", true);
        keys.put("com.torlanix.android.ui.notifications.NotificationsViewModel", true);
        keys.put("com.torlanix.android.ui.users.onboarding.OnboardingViewModel", true);
        keys.put("com.torlanix.android.ui.menus.detail.OrderMethodViewModel", true);
        keys.put("com.torlanix.android.ui.users.login.signin.PasswordResetViewModel", true);
        keys.put("com.torlanix.android.ui.drafts.PhotosViewModel", true);
        keys.put("com.torlanix.android.ui.reviews.report.ReportPhotoViewModel", true);
        keys.put("com.torlanix.android.ui.users.edit.ResendEmailConfirmationViewModel", true);
        keys.put("com.torlanix.android.ui.reviews.comments.ReviewCommentsViewModel", true);
        keys.put("com.torlanix.android.ui.reviews.edit.ReviewEditViewModel", true);
        keys.put("com.torlanix.android.ui.reviews.group.ReviewListsViewModel", true);
        keys.put("com.torlanix.android.ui.reviews.index.ReviewsContainerViewModel", true);
        keys.put("com.torlanix.android.ui.reviews.index.ReviewsViewModel", true);
        keys.put("com.torlanix.android.ui.search.conditions.SearchConditionsViewModel", true);
        keys.put("com.torlanix.android.ui.search.container.SearchResultsContainerViewModel", true);
        keys.put("com.torlanix.android.ui.search.index.SearchResultsViewModel", true);
        keys.put("com.torlanix.android.ui.users.settings.SettingsViewModel", true);
        keys.put("com.torlanix.android.ui.search.index.ShopSearchResultsViewModel", true);
        keys.put("com.torlanix.android.ui.shops.ShopSelectionViewModel", true);
        keys.put("com.torlanix.android.ui.shops.ShopSuggestionsViewModel", true);
        keys.put("com.torlanix.android.ui.shops.ShopsViewModel", true);
        keys.put("com.torlanix.android.ui.users.login.signup.SignUpViewModel", true);
        keys.put("com.torlanix.android.ui.users.splash.SplashViewModel", true);
        keys.put("com.torlanix.android.ui.timeline.TimelineEntriesViewModel", true);
        keys.put("com.torlanix.android.ui.ume.detail.UmeActivitiesDetailViewModel", true);
        keys.put("com.torlanix.android.ui.ume.index.UmeActivitiesViewModel", true);
        keys.put("com.torlanix.android.ui.brarivia.BrariViaViewModel", true);
        keys.put("com.torlanix.android.ui.users.detail.UserDetailViewModel", true);
        keys.put("com.torlanix.android.ui.users.edit.UserEditViewModel", true);
        keys.put("com.torlanix.android.ui.users.index.UserFollowSuggestsViewModel", true);
        keys.put("com.torlanix.android.ui.users.settings.UserLinkedProvidersViewModel", true);
        keys.put("com.torlanix.android.ui.reviews.index.UserReviewsViewModel", true);
        keys.put("com.torlanix.android.ui.users.setup.UserSetupViewModel", true);
        keys.put("com.torlanix.android.ui.users.index.UsersViewModel", true);
        keys.put("com.torlanix.android.ui.users.login.WorldIdLoginViewModel", true);
        // LazyClassKeyMap.of lets the string-keyed map serve as the Map<Class<?>, Boolean> the
        // signature asks for; the map is rebuilt on every call.
        return LazyClassKeyMap.of(keys.build());
    }

    /**
     * A fresh builder of the view-model component on each call.
     */
    @Override
    public final ProviderPair getViewModelComponentBuilder() {
        // Only the application component and the ComponentGraph go in, so neither this activity
        // component nor its activity reaches the view-model builder.
        return new ProviderPair(component, graph);
    }

    /**
     * Hands out the view-model keys with a fresh builder of the view-model component.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Both arguments are made anew, so two calls, such as one from the activity and one
        // through its fragment component, give two factories with equal key maps.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * Each call returns a new ModuleBundle with both parents and this instance, for the fragments
     * of this activity.
     */
    @Override
    public final ModuleBundle fragmentComponentBuilder() {
        return new ModuleBundle(component, graph, self);
    }

    /**
     * Builds the components of the injected views (ReviewDetailView) of this activity.
     */
    @Override
    public final ViewBuilder viewComponentBuilder() {
        // As with fragments, a new builder on every call, with this instance as the parent.
        return new ViewBuilder(component, graph, self);
    }

    /**
     * The value is read from the sessionStore provider when the activity is injected, not when
     * this component is built.
     */
    @Override
    public final void injectMainActivity(MainActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    /**
     * The interface names this overload inject, so the call is resolved by the parameter type;
     * eventBus is the only field set.
     */
    @Override
    public final void inject(UserAwardSearchActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    /**
     * Sets only eventBus, from the same sessionStore provider that every other eventBus assignment
     * here reads.
     */
    @Override
    public final void injectBaseActivity(BaseActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    /**
     * Only eventBus is set; any other injected field of DeepLinkActivity is left unset by this
     * component.
     */
    @Override
    public final void injectDeepLinkActivity(DeepLinkActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    /**
     * The most fields of any activity here: eventBus, the draft upload manager, uiHelper from
     * appInfoProvider, the provider that fills eventLogger elsewhere, and a progress dialog not
     * yet shown.
     */
    @Override
    public final void injectDraftsActivity(DraftsActivity instance) {
        instance.eventBus = component.sessionStore.get();
        instance.draftUploadManager = component.draftUploadManager.get();
        instance.uiHelper = component.appInfoProvider.get();
        instance.progressDialog = get();
    }

    /**
     * eventBus is the only field set.
     */
    @Override
    public final void injectHashtagsEditActivity(HashtagsEditActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    /**
     * Two fields and no dialog: eventBus, and eventLogger from appInfoProvider.
     */
    @Override
    public final void injectMenuDetailActivity(MenuDetailActivity instance) {
        instance.eventBus = component.sessionStore.get();
        instance.eventLogger = component.appInfoProvider.get();
    }

    /**
     * eventBus is the only field set.
     */
    @Override
    public final void injectDalvaRiaActivity(DalvaRiaActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    /**
     * eventBus is the only field set.
     */
    @Override
    public final void injectNotificationSettingsActivity(NotificationSettingsActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    /**
     * eventBus plus a progress dialog, which is created here whether or not the screen ever shows
     * it.
     */
    @Override
    public final void injectReviewCommentsActivity(ReviewCommentsActivity instance) {
        instance.eventBus = component.sessionStore.get();
        instance.progressDialog = get();
    }

    /**
     * The same eventBus and eventLogger pair as MenuDetailActivity, with no dialog.
     */
    @Override
    public final void inject(PostCompleteActivity instance) {
        instance.eventBus = component.sessionStore.get();
        instance.eventLogger = component.appInfoProvider.get();
    }

    /**
     * The PostCompleteActivity pair plus a dialog from get().
     */
    @Override
    public final void inject(ReviewEditActivity instance) {
        instance.eventBus = component.sessionStore.get();
        instance.eventLogger = component.appInfoProvider.get();
        instance.progressDialog = get();
    }

    /**
     * The interface calls this injectContainerActivity; it sets only eventBus.
     */
    @Override
    public final void injectContainerActivity(ReviewsContainerActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    /**
     * eventBus is the only field set.
     */
    @Override
    public final void inject(SearchResultsContainerActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    /**
     * eventBus is the only field set, as for the UmeActivitiesActivity list below.
     */
    @Override
    public final void inject(UmeActivitiesDetailActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    @Override
    public final void inject(UmeActivitiesActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    /**
     * The interface calls this injectInto; it sets only eventBus.
     */
    @Override
    public final void injectInto(UserDetailActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    /**
     * eventBus is the only field set.
     */
    @Override
    public final void inject(AccountSettingsActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    /**
     * eventBus plus its own progress dialog.
     */
    @Override
    public final void inject(UserEditActivity instance) {
        instance.eventBus = component.sessionStore.get();
        instance.progressDialog = get();
    }

    /**
     * FollowersActivity, FollowingsActivity and UserSearchActivity each get eventBus and nothing
     * else.
     */
    @Override
    public final void inject(FollowersActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    @Override
    public final void inject(FollowingsActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    @Override
    public final void inject(UserSearchActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    /**
     * eventBus plus a progress dialog built with this component's activity.
     */
    @Override
    public final void injectLoginActivity(LoginActivity instance) {
        instance.eventBus = component.sessionStore.get();
        instance.progressDialog = get();
    }

    /**
     * Only eventBus, with no dialog, unlike LoginActivity.
     */
    @Override
    public final void injectWorldIdLoginActivity(WorldIdLoginActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    /**
     * The only activity here that gets a dialog but no eventBus; although the method is named
     * onPasswordReset, it fills the field like the other injectors.
     */
    @Override
    public final void onPasswordReset(PasswordResetActivity instance) {
        instance.progressDialog = get();
    }

    /**
     * Gets the draft upload manager, as DraftsActivity does, but no eventBus.
     */
    @Override
    public final void injectOnboardingActivity(OnboardingActivity instance) {
        instance.draftUploadManager = component.draftUploadManager.get();
    }

    /**
     * eventBus is the only field set.
     */
    @Override
    public final void injectSettingsActivity(SettingsActivity instance) {
        instance.eventBus = component.sessionStore.get();
    }

    /**
     * The body is empty, so the activity takes no field from this component; the method is kept
     * because UserLinkedProvidersActivityInjector declares it.
     */
    @Override
    public final void injectUserLinkedProvidersActivity(UserLinkedProvidersActivity instance) {
    }

    /**
     * eventBus plus a progress dialog, like LoginActivity.
     */
    @Override
    public final void injectUserSetupActivity(UserSetupActivity instance) {
        instance.eventBus = component.sessionStore.get();
        instance.progressDialog = get();
    }
}
