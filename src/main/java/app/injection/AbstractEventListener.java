/*
 * Gathers the activity injectors, entry points and other listed interfaces into one abstract type
 * with no body, together with Hilt's ActivityComponent and GeneratedComponent. Besides the app's
 * own interfaces, it takes on Hilt's view-model entry points for activities and the builder entry
 * points for fragment and view components. An instance of a concrete subclass can therefore both
 * inject activities and start the fragment and view components beneath them. Any concrete subclass
 * must implement the methods of every listed interface.
 */
package app.injection;

import dagger.hilt.android.components.ActivityComponent;
import app.deeplink.DeepLinkInjector;
import app.menu.detail.MenuDetailAttachListener;
import app.passwordreset.PasswordResetCallback;
import app.paging.BaseActivityInjector;
import app.reviews.ReviewCommentsView;
import app.reviews2.ReviewsContainerInjector;
import com.torlanix.android.ui.users.settings.UserLinkedProvidersActivityInjector;
import notificationsettings.NotificationSettingsActivityInjector;
import app.ui.adapters.DraftsActivityInjector;
import app.ui.feed.FollowersEntryPoint;
import app.ui.feed.FollowingsEntryPoint;
import app.ui.feed.UserSearchEntryPoint;
import hashtags.HashtagsEditInjector;
import app.brarivia.UserAwardSearchActivityInjector;
import app.users.detail.UserDetailInjector;
import app.users.edit.AccountSettingsInjector;
import app.users.edit.UserEditActivityInjector;
import app.ume.detail.UmeDetailEntryPoint;
import com.torlanix.android.ui.users.onboarding.OnboardingActivityInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import com.torlanix.android.ui.users.login.LoginActivityInjector;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import com.torlanix.android.ui.users.setup.UserSetupActivityInjector;
import com.torlanix.android.ui.users.login.WorldIdLoginActivityInjector;
import com.torlanix.android.ui.users.settings.SettingsActivityInjector;
import id.PostCompleteEntryPoint;
import id.ReviewEditEntryPoint;
import search.markers.SearchResultsEntryPoint;
import dalvaria.DalvaRiaActivityInjector;
import main.MainActivityInjector;
import ui.ume.UmeActivitiesEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * With no members of its own, the class changes only through this list. Adding an interface adds
 * its abstract methods to what a subclass must supply, and two interfaces that declare the same
 * method with clashing return types would stop it compiling.
 */
public abstract class AbstractEventListener implements MainActivityInjector, BaseActivityInjector, DeepLinkInjector,
        DraftsActivityInjector, HashtagsEditInjector, MenuDetailAttachListener, DalvaRiaActivityInjector,
        LoginActivityInjector, ReviewCommentsView, PostCompleteEntryPoint, ReviewEditEntryPoint, ReviewsContainerInjector,
        SearchResultsEntryPoint, UmeDetailEntryPoint, UmeActivitiesEntryPoint, UserAwardSearchActivityInjector,
        UserDetailInjector, AccountSettingsInjector, UserEditActivityInjector, FollowersEntryPoint,
        FollowingsEntryPoint, UserSearchEntryPoint, WorldIdLoginActivityInjector, SettingsActivityInjector, PasswordResetCallback,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, NotificationSettingsActivityInjector, UserLinkedProvidersActivityInjector, OnboardingActivityInjector, ActivityComponent,
        UserSetupActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
