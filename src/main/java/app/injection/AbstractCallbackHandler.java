package app.injection;

import app.ui.adapters.DraftImageSelectInjector;
import app.ui.adapters.DraftPhotosContainerInjector;
import app.ui.adapters.DraftPhotosInjector;
import app.ui.adapters.PhotosContainerInjector;
import app.ui.adapters.PhotosInjector;
import adapters.HashtagsFragmentInjector;
import adapters.RecommendedHashtagsFragmentInjector;
import adapters.ViewHolderInjector;
import app.menu.detail.OrderMethodsInjector;
import app.menus.dialog.MenuDialogInjector;
import app.clipped.adapter.ClippedAdapterInjector;
import dalvaria.ShopMenuSelectionDialogInjector;
import dalvaria.ShopMenuSelectionFragmentInjector;
import dalvaria.DalvaRiaFragmentInjector;
import app.navigation.fetch.NavigationFetchInjector;
import feed.FeedInjector;
import reviewpost.PostCompleteInjector;
import app.reviews.list.ReviewListInjector;
import app.reviews2.ReviewsFragmentInjector;
import app.reviews2.TimelineReviewsInjector;
import reportphoto.ReportPhotoInjector;
import search.suggest.Injectable;
import app.ui.adapter.AdapterInjector;
import app.ui.adapter.AdapterHolderInjector;
import app.shop.ShopInjector;
import app.shop.ShopListInjector;
import app.shop.ShopFragmentInjector;
import dagger.hilt.android.components.FragmentComponent;
import app.topics.menu.MenuTopicInjector;
import app.brarivia.FragmentInjector;
import app.users.edit.AccountSettingsComponent;
import app.users.edit.UserEditComponent;
import app.ui.feed.FeedEntryPoint;
import app.passwordreset.ComponentReadyListener;
import app.signup.SignUpInjector;
import com.torlanix.android.ui.notifications.NotificationsFragmentInjector;
import app.settings.click.SettingsClickInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * This class is empty apart from its interface list. It joins the fragment, adapter, view holder
 * and dialog injectors under a single type. Two imported types share a simple name with other
 * ones, so those are written as fully qualified names: app.users.detail.FragmentInjector and
 * app.ui.feed.FeedInjector. Using the simple names instead would pick up the imported
 * app.brarivia.FragmentInjector and feed.FeedInjector.
 */
public abstract class AbstractCallbackHandler implements DraftImageSelectInjector, DraftPhotosContainerInjector,
        DraftPhotosInjector, PhotosContainerInjector, PhotosInjector, HashtagsFragmentInjector, RecommendedHashtagsFragmentInjector,
        ViewHolderInjector, OrderMethodsInjector, MenuDialogInjector, ClippedAdapterInjector,
        ShopMenuSelectionDialogInjector, ShopMenuSelectionFragmentInjector, DalvaRiaFragmentInjector,
        NavigationFetchInjector, FeedInjector, PostCompleteInjector, ReviewListInjector, ReviewsFragmentInjector,
        TimelineReviewsInjector, ReportPhotoInjector, Injectable, AdapterInjector, AdapterHolderInjector,
        ShopInjector, ShopListInjector, ShopFragmentInjector, FragmentComponent, MenuTopicInjector,
        FragmentInjector, app.users.detail.FragmentInjector, AccountSettingsComponent,
        UserEditComponent, app.ui.feed.FeedInjector, FeedEntryPoint, ComponentReadyListener, SignUpInjector,
        SettingsClickInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, NotificationsFragmentInjector {
}
