package app.injection;

import activities.ActivityEntryPoint;
import app.deeplink.DeepLinkInjector;
import app.menu.detail.MenuDetailAttachListener;
import app.passwordreset.PasswordResetCallback;
import app.paging.BaseActivityInjector;
import app.reviews.ReviewCommentsView;
import app.reviews2.ReviewsContainerInjector;
import app.settings.click.SettingsClickHandler;
import app.settings.click.SettingsClickListener;
import app.ui.adapters.DraftsActivityInjector;
import app.ui.feed.FollowersEntryPoint;
import app.ui.feed.FollowingsEntryPoint;
import app.ui.feed.UserSearchEntryPoint;
import app.ui.hashtags.HashtagsEntryPoint;
import app.brarivia.UserAwardSearchActivityInjector;
import app.users.detail.UserDetailInjector;
import app.users.edit.AccountSettingsInjector;
import app.users.edit.UserEditActivityInjector;
import app.ume.detail.UmeDetailEntryPoint;
import clipboard.ClipboardEntryPoint;
import component.BaseListener;
import contexts.ContextEntryPoint;
import feed.FeedEntryPoint;
import managers.ComponentContextManager;
import managers.ComponentManager;
import preferences.PreferencesEntryPoint;
import profile.ProfileEntryPoint;
import profile.ProfileInjector;
import id.PostCompleteEntryPoint;
import id.ReviewEditEntryPoint;
import search.markers.SearchResultsEntryPoint;
import dalvaria.DalvaRiaActivityInjector;
import ui.main.MainEntryPoint;
import ui.ume.UmeActivitiesEntryPoint;
import viewmodelstore.ViewModelStoreHelper;

/**
 * This class has no members of its own. It only gathers the entry-point and injector interfaces
 * for activities, deep links, settings and context managers under one type. Adding an activity
 * injector means adding its interface to this list. Any method those interfaces declare must be
 * implemented by a concrete subclass.
 */
public abstract class AbstractEventListener implements MainEntryPoint, BaseActivityInjector, DeepLinkInjector,
        DraftsActivityInjector, HashtagsEntryPoint, MenuDetailAttachListener, DalvaRiaActivityInjector,
        FeedEntryPoint, ReviewCommentsView, PostCompleteEntryPoint, ReviewEditEntryPoint, ReviewsContainerInjector,
        SearchResultsEntryPoint, UmeDetailEntryPoint, UmeActivitiesEntryPoint, UserAwardSearchActivityInjector,
        UserDetailInjector, AccountSettingsInjector, UserEditActivityInjector, FollowersEntryPoint,
        FollowingsEntryPoint, UserSearchEntryPoint, ProfileEntryPoint, ProfileInjector, PasswordResetCallback,
        ContextEntryPoint, SettingsClickListener, SettingsClickHandler, ClipboardEntryPoint, ActivityEntryPoint,
        PreferencesEntryPoint, ViewModelStoreHelper.StoreEntryPoint, ComponentManager.ComponentListener,
        ComponentContextManager.ContextListener, BaseListener {
}
