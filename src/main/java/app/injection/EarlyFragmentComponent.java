/*
 * Fills the injected fields of fragments and dialogs. Values come from the application component's
 * appInfoProvider, storage and sessionStore providers, and every progress dialog comes from the
 * activity component's get(), so each dialog is built with that activity. View models are made
 * through the activity component's factory. Many methods have empty bodies, either because they
 * take no instance or because the fragment gets nothing from this component.
 */
package app.injection;

import app.clipped.adapter.ClippedAdapterInjector;
import app.clipped.adapter.ClippedTagGroupsFragment;
import app.menu.detail.OrderMethodsInjector;
import app.menus.dialog.MenuDialogInjector;
import app.menus.dialog.MenuEditDialog;
import app.navigation.fetch.NavigationDialog;
import app.navigation.fetch.NavigationFetchInjector;
import app.passwordreset.ComponentReadyListener;
import app.reviews.list.ReviewListInjector;
import app.reviews.list.ReviewListsFragment;
import app.reviews2.ReviewsFragmentInjector;
import app.reviews2.TimelineReviewsInjector;
import app.settings.click.CancelMembershipDialog;
import app.settings.click.SettingsClickInjector;
import app.shop.ShopSuggestionsFragment;
import app.shop.ShopsEntryPoint;
import app.shop.ShopsInjector;
import app.shop.SuggestionsEntryPoint;
import app.signup.SignUpFragment;
import app.signup.SignUpInjector;
import app.topics.menu.MenuTopicInjector;
import app.ui.adapter.AdapterHolderInjector;
import app.ui.adapter.AdapterInjector;
import app.ui.adapters.DraftImageSelectInjector;
import app.ui.adapters.DraftPhotosContainerInjector;
import app.ui.adapters.DraftPhotosInjector;
import app.ui.feed.UserFollowSuggestsFragment;
import app.users.edit.AccountSettingsComponent;
import app.users.edit.UserEditComponent;

import adapters.HashtagsFragment;
import adapters.HashtagsFragmentInjector;
import adapters.RecommendedHashtagsFragment;
import adapters.RecommendedHashtagsFragmentInjector;

import com.torlanix.android.ui.drafts.DraftPhotosContainerFragment;
import com.torlanix.android.ui.drafts.ImageSelectDialogFragment;
import com.torlanix.android.ui.notifications.NotificationsFragmentInjector;
import com.torlanix.android.ui.reviews.index.GridReviewsFragment;
import com.torlanix.android.ui.timeline.TimelineEntriesFragment;
import com.torlanix.android.ui.topics.MenuListsFragment;
import com.torlanix.android.ui.users.edit.ResendEmailConfirmationDialog;

import dalvaria.DalvaRiaFragmentInjector;
import dalvaria.ShopMenuSelectionDialogInjector;
import dalvaria.ShopMenuSelectionFragmentInjector;

import reportphoto.ReportPhotoDialog;
import reportphoto.ReportPhotoInjector;

import search.suggest.Injectable;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component. It takes the injector of each fragment and dialog whose Hilt base is
 * built, and fills the fields that the fragment and its bases inject, each from the application
 * component's provider of its type; the progress dialogs come from the activity's component.
 * FragmentMembersInjector, the first commit's form, names injectors that the fragments don't have.
 */
public final class EarlyFragmentComponent implements FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, HashtagsFragmentInjector,
        RecommendedHashtagsFragmentInjector, app.brarivia.FragmentInjector, ClippedAdapterInjector,
        OrderMethodsInjector, MenuDialogInjector, NavigationFetchInjector, ComponentReadyListener,
        ReviewListInjector, ReviewsFragmentInjector, TimelineReviewsInjector, SettingsClickInjector,
        ShopsEntryPoint, SuggestionsEntryPoint, ShopsInjector, SignUpInjector, AdapterHolderInjector,
        AdapterInjector, DraftImageSelectInjector, DraftPhotosContainerInjector, DraftPhotosInjector,
        app.ui.feed.FeedInjector, app.users.detail.FragmentInjector, AccountSettingsComponent,
        UserEditComponent, feed.FeedInjector, NotificationsFragmentInjector, MenuTopicInjector,
        DalvaRiaFragmentInjector, ShopMenuSelectionDialogInjector, ShopMenuSelectionFragmentInjector,
        ReportPhotoInjector, Injectable, GeneratedComponent {
    /**
     * Supplies every field that is not a dialog: appInfoProvider, storage and sessionStore.
     */
    public final AppComponent component;
    /**
     * The activity component: it supplies the progress dialogs and the view-model factory, so both
     * belong to that activity.
     */
    public final Bindings bindings;

    /**
     * As in FragmentMembersInjector, the graph argument is not kept.
     */
    public EarlyFragmentComponent(AppComponent component, ComponentGraph graph, Bindings bindings) {
        this.component = component;
        this.bindings = bindings;
    }

    /**
     * Fragments make their view models with the keys and builder of their activity's component.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Because this delegates, each call builds a new factory with a freshly built key map.
        return bindings.getHiltInternalFactoryFactory();
    }

    /**
     * HashtagsFragment gets nothing here, unlike RecommendedHashtagsFragment below, which gets
     * eventLogger.
     */
    @Override
    public final void injectHashtagsFragment(HashtagsFragment instance) {
    }

    @Override
    public final void inject(RecommendedHashtagsFragment instance) {
        instance.eventLogger = component.appInfoProvider.get();
    }

    /**
     * It takes no instance, so there is nothing to fill.
     */
    @Override
    public final void inject() {
    }

    @Override
    public final void injectClippedTagGroupsFragment(ClippedTagGroupsFragment instance) {
    }

    /**
     * MenuEditDialog gets its own progress dialog from bindings.get(), separate from any dialog
     * the activity holds.
     */
    @Override
    public final void inject(MenuEditDialog instance) {
        instance.progressDialog = bindings.get();
    }

    @Override
    public final void injectNavigationDialog(NavigationDialog instance) {
    }

    @Override
    public final void onComponentReady() {
    }

    /**
     * Two fields: eventLogger from appInfoProvider and a new progress dialog built with the
     * activity.
     */
    @Override
    public final void injectReviewListsFragment(ReviewListsFragment instance) {
        instance.eventLogger = component.appInfoProvider.get();
        instance.progressDialog = bindings.get();
    }

    @Override
    public final void injectReviewsFragment(GridReviewsFragment instance) {
        instance.eventLogger = component.appInfoProvider.get();
    }

    /**
     * This and the other no-argument methods below take no instance and fill nothing.
     */
    @Override
    public final void injectTimelineFragment() {
    }

    @Override
    public final void inject(CancelMembershipDialog instance) {
    }

    @Override
    public final void showShops() {
    }

    /**
     * apiRepository is filled from the storage provider, as are DraftPhotosContainerFragment's and
     * MenuListsFragment's.
     */
    @Override
    public final void injectSuggestions(ShopSuggestionsFragment instance) {
        instance.progressDialog = bindings.get();
        instance.apiRepository = component.storage.get();
    }

    @Override
    public final void injectShops() {
    }

    @Override
    public final void injectSignUpFragment(SignUpFragment instance) {
    }

    @Override
    public final void injectShopFragment() {
    }

    @Override
    public final void injectSearchFragment() {
    }

    /**
     * Fields are filled by provider, not by field name: presenter comes from appInfoProvider and
     * storage from the storage provider.
     */
    @Override
    public final void inject(ImageSelectDialogFragment instance) {
        instance.presenter = component.appInfoProvider.get();
        instance.storage = component.storage.get();
    }

    /**
     * The same two providers as ImageSelectDialogFragment, here written into apiRepository and
     * eventLogger.
     */
    @Override
    public final void inject(DraftPhotosContainerFragment instance) {
        instance.apiRepository = component.storage.get();
        instance.eventLogger = component.appInfoProvider.get();
    }

    /**
     * eventLogger is the only field set.
     */
    @Override
    public final void inject(UserFollowSuggestsFragment instance) {
        instance.eventLogger = component.appInfoProvider.get();
    }

    @Override
    public final void inject2() {
    }

    @Override
    public final void injectFragment(ResendEmailConfirmationDialog instance) {
    }

    /**
     * eventLogger is the only field set.
     */
    @Override
    public final void inject(TimelineEntriesFragment instance) {
        instance.eventLogger = component.appInfoProvider.get();
    }

    @Override
    public final void injectNotificationsFragment() {
    }

    /**
     * apiRepository, from storage, is the only field set.
     */
    @Override
    public final void inject(MenuListsFragment instance) {
        instance.apiRepository = component.storage.get();
    }

    @Override
    public final void injectDalvaRiaFragment() {
    }

    @Override
    public final void injectShopMenuSelectionDialog() {
    }

    @Override
    public final void injectShopMenuSelectionFragment() {
    }

    /**
     * The only class in this component whose eventBus is set from sessionStore; it also gets a
     * progress dialog from the activity component.
     */
    @Override
    public final void inject(ReportPhotoDialog instance) {
        instance.eventBus = component.sessionStore.get();
        instance.progressDialog = bindings.get();
    }
}
