package app.injection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.torlanix.android.ui.MainViewModel;
import com.torlanix.android.ui.brarivia.BrariViaViewModel;
import com.torlanix.android.ui.deeplink.DeepLinkViewModel;
import com.torlanix.android.ui.drafts.DraftPhotosContainerViewModel;
import com.torlanix.android.ui.drafts.DraftsViewModel;
import com.torlanix.android.ui.drafts.PhotosViewModel;
import com.torlanix.android.ui.hashtags.edit.HashtagsEditViewModel;
import com.torlanix.android.ui.hashtags.index.HashtagsViewModel;
import com.torlanix.android.ui.menus.detail.MenuDetailViewModel;
import com.torlanix.android.ui.menus.detail.OrderMethodViewModel;
import com.torlanix.android.ui.menus.edit.MenuEditViewModel;
import com.torlanix.android.ui.menus.group.ClippedTagGroupsViewModel;
import com.torlanix.android.ui.menus.index.MenusViewModel;
import com.torlanix.android.ui.navigation.NavigationViewModel;
import com.torlanix.android.ui.notifications.NotificationSettingsViewModel;
import com.torlanix.android.ui.notifications.NotificationsViewModel;
import com.torlanix.android.ui.reviews.comments.ReviewCommentsViewModel;
import com.torlanix.android.ui.reviews.edit.ReviewEditViewModel;
import com.torlanix.android.ui.reviews.group.ReviewListsViewModel;
import com.torlanix.android.ui.reviews.index.ReviewsContainerViewModel;
import com.torlanix.android.ui.reviews.index.ReviewsViewModel;
import com.torlanix.android.ui.reviews.index.UserReviewsViewModel;
import com.torlanix.android.ui.reviews.report.ReportPhotoViewModel;
import com.torlanix.android.ui.search.conditions.SearchConditionsViewModel;
import com.torlanix.android.ui.search.container.SearchResultsContainerViewModel;
import com.torlanix.android.ui.search.index.SearchResultsViewModel;
import com.torlanix.android.ui.search.index.ShopSearchResultsViewModel;
import com.torlanix.android.ui.shops.ShopSelectionViewModel;
import com.torlanix.android.ui.shops.ShopSuggestionsViewModel;
import com.torlanix.android.ui.shops.ShopsViewModel;
import com.torlanix.android.ui.timeline.TimelineEntriesViewModel;
import com.torlanix.android.ui.topics.MenuListsViewModel;
import com.torlanix.android.ui.ume.detail.UmeActivitiesDetailViewModel;
import com.torlanix.android.ui.ume.index.UmeActivitiesViewModel;
import com.torlanix.android.ui.users.detail.UserDetailViewModel;
import com.torlanix.android.ui.users.edit.AccountSettingsViewModel;
import com.torlanix.android.ui.users.edit.ResendEmailConfirmationViewModel;
import com.torlanix.android.ui.users.edit.UserEditViewModel;
import com.torlanix.android.ui.users.index.FollowingsViewModel;
import com.torlanix.android.ui.users.index.UserFollowSuggestsViewModel;
import com.torlanix.android.ui.users.index.UsersViewModel;
import com.torlanix.android.ui.users.login.LoginViewModel;
import com.torlanix.android.ui.users.login.WorldIdLoginViewModel;
import com.torlanix.android.ui.users.login.signin.PasswordResetViewModel;
import com.torlanix.android.ui.users.login.signup.SignUpViewModel;
import com.torlanix.android.ui.users.onboarding.OnboardingViewModel;
import com.torlanix.android.ui.users.settings.CancelMembershipViewModel;
import com.torlanix.android.ui.users.settings.SettingsViewModel;
import com.torlanix.android.ui.users.settings.UserLinkedProvidersViewModel;
import com.torlanix.android.ui.users.setup.UserSetupViewModel;
import com.torlanix.android.ui.users.splash.SplashViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component while not every view model of the app builds: it makes those that do,
 * the way ViewModelFactory does, from the same providers of the component, and Bindings hands out
 * their names as the view-model keys. ViewModelFactory, which makes every view model of the app,
 * takes its place in ProviderPair once all of them build; until then a view model that joins the
 * build joins NAMES, the providers and get() here.
 */
public final class EarlyViewModelComponent implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  /**
   * The class names of the view models made here, in the order of the providers' indices.
   */
  public static final String[] NAMES = {
      "com.torlanix.android.ui.users.edit.AccountSettingsViewModel",
      "com.torlanix.android.ui.users.settings.CancelMembershipViewModel",
      "com.torlanix.android.ui.menus.group.ClippedTagGroupsViewModel",
      "com.torlanix.android.ui.deeplink.DeepLinkViewModel",
      "com.torlanix.android.ui.drafts.DraftPhotosContainerViewModel",
      "com.torlanix.android.ui.drafts.DraftsViewModel",
      "com.torlanix.android.ui.users.index.FollowingsViewModel",
      "com.torlanix.android.ui.hashtags.edit.HashtagsEditViewModel",
      "com.torlanix.android.ui.hashtags.index.HashtagsViewModel",
      "com.torlanix.android.ui.users.login.LoginViewModel",
      "com.torlanix.android.ui.MainViewModel",
      "com.torlanix.android.ui.menus.detail.MenuDetailViewModel",
      "com.torlanix.android.ui.menus.edit.MenuEditViewModel",
      "com.torlanix.android.ui.topics.MenuListsViewModel",
      "com.torlanix.android.ui.menus.index.MenusViewModel",
      "com.torlanix.android.ui.navigation.NavigationViewModel",
      "com.torlanix.android.ui.notifications.NotificationSettingsViewModel",
      "com.torlanix.android.ui.notifications.NotificationsViewModel",
      "com.torlanix.android.ui.users.onboarding.OnboardingViewModel",
      "com.torlanix.android.ui.menus.detail.OrderMethodViewModel",
      "com.torlanix.android.ui.users.login.signin.PasswordResetViewModel",
      "com.torlanix.android.ui.drafts.PhotosViewModel",
      "com.torlanix.android.ui.reviews.report.ReportPhotoViewModel",
      "com.torlanix.android.ui.users.edit.ResendEmailConfirmationViewModel",
      "com.torlanix.android.ui.reviews.comments.ReviewCommentsViewModel",
      "com.torlanix.android.ui.reviews.edit.ReviewEditViewModel",
      "com.torlanix.android.ui.reviews.group.ReviewListsViewModel",
      "com.torlanix.android.ui.reviews.index.ReviewsContainerViewModel",
      "com.torlanix.android.ui.reviews.index.ReviewsViewModel",
      "com.torlanix.android.ui.search.conditions.SearchConditionsViewModel",
      "com.torlanix.android.ui.search.container.SearchResultsContainerViewModel",
      "com.torlanix.android.ui.search.index.SearchResultsViewModel",
      "com.torlanix.android.ui.users.settings.SettingsViewModel",
      "com.torlanix.android.ui.search.index.ShopSearchResultsViewModel",
      "com.torlanix.android.ui.shops.ShopSelectionViewModel",
      "com.torlanix.android.ui.shops.ShopSuggestionsViewModel",
      "com.torlanix.android.ui.shops.ShopsViewModel",
      "com.torlanix.android.ui.users.login.signup.SignUpViewModel",
      "com.torlanix.android.ui.users.splash.SplashViewModel",
      "com.torlanix.android.ui.timeline.TimelineEntriesViewModel",
      "com.torlanix.android.ui.ume.detail.UmeActivitiesDetailViewModel",
      "com.torlanix.android.ui.ume.index.UmeActivitiesViewModel",
      "com.torlanix.android.ui.brarivia.BrariViaViewModel",
      "com.torlanix.android.ui.users.detail.UserDetailViewModel",
      "com.torlanix.android.ui.users.edit.UserEditViewModel",
      "com.torlanix.android.ui.users.index.UserFollowSuggestsViewModel",
      "com.torlanix.android.ui.users.settings.UserLinkedProvidersViewModel",
      "com.torlanix.android.ui.reviews.index.UserReviewsViewModel",
      "com.torlanix.android.ui.users.setup.UserSetupViewModel",
      "com.torlanix.android.ui.users.index.UsersViewModel",
      "com.torlanix.android.ui.users.login.WorldIdLoginViewModel",
  };

  public final SwitchingProvider<AccountSettingsViewModel> accountSettingsProvider;

  public final SwitchingProvider<CancelMembershipViewModel> cancelMembershipProvider;

  public final SwitchingProvider<ClippedTagGroupsViewModel> clippedTagGroupsProvider;

  public final SwitchingProvider<DeepLinkViewModel> deepLinkProvider;

  public final SwitchingProvider<DraftPhotosContainerViewModel> draftPhotosContainerProvider;

  public final SwitchingProvider<DraftsViewModel> draftsProvider;

  public final SwitchingProvider<FollowingsViewModel> followingsProvider;

  public final SwitchingProvider<HashtagsEditViewModel> hashtagsEditProvider;

  public final SwitchingProvider<HashtagsViewModel> hashtagsProvider;

  public final SwitchingProvider<LoginViewModel> loginProvider;

  public final SwitchingProvider<MainViewModel> mainProvider;

  public final SwitchingProvider<MenuDetailViewModel> menuDetailProvider;

  public final SwitchingProvider<MenuEditViewModel> menuEditProvider;

  public final SwitchingProvider<MenuListsViewModel> menuListsProvider;

  public final SwitchingProvider<MenusViewModel> menusProvider;

  public final SwitchingProvider<NavigationViewModel> navigationProvider;

  public final SwitchingProvider<NotificationSettingsViewModel> notificationSettingsProvider;

  public final SwitchingProvider<NotificationsViewModel> notificationsProvider;

  public final SwitchingProvider<OnboardingViewModel> onboardingProvider;

  public final SwitchingProvider<OrderMethodViewModel> orderMethodProvider;

  public final SwitchingProvider<PasswordResetViewModel> passwordResetProvider;

  public final SwitchingProvider<PhotosViewModel> photosProvider;

  public final SwitchingProvider<ReportPhotoViewModel> reportPhotoProvider;

  public final SwitchingProvider<ResendEmailConfirmationViewModel> resendEmailConfirmationProvider;

  public final SwitchingProvider<ReviewCommentsViewModel> reviewCommentsProvider;

  public final SwitchingProvider<ReviewEditViewModel> reviewEditProvider;

  public final SwitchingProvider<ReviewListsViewModel> reviewListsProvider;

  public final SwitchingProvider<ReviewsContainerViewModel> reviewsContainerProvider;

  public final SwitchingProvider<ReviewsViewModel> reviewsProvider;

  public final SwitchingProvider<SearchConditionsViewModel> searchConditionsProvider;

  public final SwitchingProvider<SearchResultsContainerViewModel> searchResultsContainerProvider;

  public final SwitchingProvider<SearchResultsViewModel> searchResultsProvider;

  public final SwitchingProvider<SettingsViewModel> settingsProvider;

  public final SwitchingProvider<ShopSearchResultsViewModel> shopSearchResultsProvider;

  public final SwitchingProvider<ShopSelectionViewModel> shopSelectionProvider;

  public final SwitchingProvider<ShopSuggestionsViewModel> shopSuggestionsProvider;

  public final SwitchingProvider<ShopsViewModel> shopsProvider;

  public final SwitchingProvider<SignUpViewModel> signUpProvider;

  public final SwitchingProvider<SplashViewModel> splashProvider;

  public final SwitchingProvider<TimelineEntriesViewModel> timelineEntriesProvider;

  public final SwitchingProvider<UmeActivitiesDetailViewModel> umeActivitiesDetailProvider;

  public final SwitchingProvider<UmeActivitiesViewModel> umeActivitiesProvider;

  public final SwitchingProvider<BrariViaViewModel> brariViaProvider;

  public final SwitchingProvider<UserDetailViewModel> userDetailProvider;

  public final SwitchingProvider<UserEditViewModel> userEditProvider;

  public final SwitchingProvider<UserFollowSuggestsViewModel> userFollowSuggestsProvider;

  public final SwitchingProvider<UserLinkedProvidersViewModel> userLinkedProvidersProvider;

  public final SwitchingProvider<UserReviewsViewModel> userReviewsProvider;

  public final SwitchingProvider<UserSetupViewModel> userSetupProvider;

  public final SwitchingProvider<UsersViewModel> usersProvider;

  public final SwitchingProvider<WorldIdLoginViewModel> worldIdLoginProvider;

  /**
   * Shared by every view model this component builds.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * As in ViewModelFactory, the graph is not stored.
   */
  public EarlyViewModelComponent(final AppComponent component, final ComponentGraph componentGraph,
      final SavedStateHandle savedStateHandle) {
    this.savedStateHandle = savedStateHandle;
    this.accountSettingsProvider = new SwitchingProvider<AccountSettingsViewModel>(component, this, 0);
    this.cancelMembershipProvider = new SwitchingProvider<CancelMembershipViewModel>(component, this, 1);
    this.clippedTagGroupsProvider = new SwitchingProvider<ClippedTagGroupsViewModel>(component, this, 2);
    this.deepLinkProvider = new SwitchingProvider<DeepLinkViewModel>(component, this, 3);
    this.draftPhotosContainerProvider = new SwitchingProvider<DraftPhotosContainerViewModel>(component, this, 4);
    this.draftsProvider = new SwitchingProvider<DraftsViewModel>(component, this, 5);
    this.followingsProvider = new SwitchingProvider<FollowingsViewModel>(component, this, 6);
    this.hashtagsEditProvider = new SwitchingProvider<HashtagsEditViewModel>(component, this, 7);
    this.hashtagsProvider = new SwitchingProvider<HashtagsViewModel>(component, this, 8);
    this.loginProvider = new SwitchingProvider<LoginViewModel>(component, this, 9);
    this.mainProvider = new SwitchingProvider<MainViewModel>(component, this, 10);
    this.menuDetailProvider = new SwitchingProvider<MenuDetailViewModel>(component, this, 11);
    this.menuEditProvider = new SwitchingProvider<MenuEditViewModel>(component, this, 12);
    this.menuListsProvider = new SwitchingProvider<MenuListsViewModel>(component, this, 13);
    this.menusProvider = new SwitchingProvider<MenusViewModel>(component, this, 14);
    this.navigationProvider = new SwitchingProvider<NavigationViewModel>(component, this, 15);
    this.notificationSettingsProvider = new SwitchingProvider<NotificationSettingsViewModel>(component, this, 16);
    this.notificationsProvider = new SwitchingProvider<NotificationsViewModel>(component, this, 17);
    this.onboardingProvider = new SwitchingProvider<OnboardingViewModel>(component, this, 18);
    this.orderMethodProvider = new SwitchingProvider<OrderMethodViewModel>(component, this, 19);
    this.passwordResetProvider = new SwitchingProvider<PasswordResetViewModel>(component, this, 20);
    this.photosProvider = new SwitchingProvider<PhotosViewModel>(component, this, 21);
    this.reportPhotoProvider = new SwitchingProvider<ReportPhotoViewModel>(component, this, 22);
    this.resendEmailConfirmationProvider = new SwitchingProvider<ResendEmailConfirmationViewModel>(component, this, 23);
    this.reviewCommentsProvider = new SwitchingProvider<ReviewCommentsViewModel>(component, this, 24);
    this.reviewEditProvider = new SwitchingProvider<ReviewEditViewModel>(component, this, 25);
    this.reviewListsProvider = new SwitchingProvider<ReviewListsViewModel>(component, this, 26);
    this.reviewsContainerProvider = new SwitchingProvider<ReviewsContainerViewModel>(component, this, 27);
    this.reviewsProvider = new SwitchingProvider<ReviewsViewModel>(component, this, 28);
    this.searchConditionsProvider = new SwitchingProvider<SearchConditionsViewModel>(component, this, 29);
    this.searchResultsContainerProvider = new SwitchingProvider<SearchResultsContainerViewModel>(component, this, 30);
    this.searchResultsProvider = new SwitchingProvider<SearchResultsViewModel>(component, this, 31);
    this.settingsProvider = new SwitchingProvider<SettingsViewModel>(component, this, 32);
    this.shopSearchResultsProvider = new SwitchingProvider<ShopSearchResultsViewModel>(component, this, 33);
    this.shopSelectionProvider = new SwitchingProvider<ShopSelectionViewModel>(component, this, 34);
    this.shopSuggestionsProvider = new SwitchingProvider<ShopSuggestionsViewModel>(component, this, 35);
    this.shopsProvider = new SwitchingProvider<ShopsViewModel>(component, this, 36);
    this.signUpProvider = new SwitchingProvider<SignUpViewModel>(component, this, 37);
    this.splashProvider = new SwitchingProvider<SplashViewModel>(component, this, 38);
    this.timelineEntriesProvider = new SwitchingProvider<TimelineEntriesViewModel>(component, this, 39);
    this.umeActivitiesDetailProvider = new SwitchingProvider<UmeActivitiesDetailViewModel>(component, this, 40);
    this.umeActivitiesProvider = new SwitchingProvider<UmeActivitiesViewModel>(component, this, 41);
    this.brariViaProvider = new SwitchingProvider<BrariViaViewModel>(component, this, 42);
    this.userDetailProvider = new SwitchingProvider<UserDetailViewModel>(component, this, 43);
    this.userEditProvider = new SwitchingProvider<UserEditViewModel>(component, this, 44);
    this.userFollowSuggestsProvider = new SwitchingProvider<UserFollowSuggestsViewModel>(component, this, 45);
    this.userLinkedProvidersProvider = new SwitchingProvider<UserLinkedProvidersViewModel>(component, this, 46);
    this.userReviewsProvider = new SwitchingProvider<UserReviewsViewModel>(component, this, 47);
    this.userSetupProvider = new SwitchingProvider<UserSetupViewModel>(component, this, 48);
    this.usersProvider = new SwitchingProvider<UsersViewModel>(component, this, 49);
    this.worldIdLoginProvider = new SwitchingProvider<WorldIdLoginViewModel>(component, this, 50);
  }

  /**
   * Every name of NAMES, each with the value true.
   */
  public static ImmutableMap<String, Boolean> keys() {
    ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(NAMES.length);
    for (String name : NAMES) {
      builder.put(name, true);
    }
    return builder.build();
  }

  /**
   * Keyed by class name, in the order of NAMES; the providers build a new view model on each get().
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    final ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(NAMES.length);
    builder.put(NAMES[0], accountSettingsProvider);
    builder.put(NAMES[1], cancelMembershipProvider);
    builder.put(NAMES[2], clippedTagGroupsProvider);
    builder.put(NAMES[3], deepLinkProvider);
    builder.put(NAMES[4], draftPhotosContainerProvider);
    builder.put(NAMES[5], draftsProvider);
    builder.put(NAMES[6], followingsProvider);
    builder.put(NAMES[7], hashtagsEditProvider);
    builder.put(NAMES[8], hashtagsProvider);
    builder.put(NAMES[9], loginProvider);
    builder.put(NAMES[10], mainProvider);
    builder.put(NAMES[11], menuDetailProvider);
    builder.put(NAMES[12], menuEditProvider);
    builder.put(NAMES[13], menuListsProvider);
    builder.put(NAMES[14], menusProvider);
    builder.put(NAMES[15], navigationProvider);
    builder.put(NAMES[16], notificationSettingsProvider);
    builder.put(NAMES[17], notificationsProvider);
    builder.put(NAMES[18], onboardingProvider);
    builder.put(NAMES[19], orderMethodProvider);
    builder.put(NAMES[20], passwordResetProvider);
    builder.put(NAMES[21], photosProvider);
    builder.put(NAMES[22], reportPhotoProvider);
    builder.put(NAMES[23], resendEmailConfirmationProvider);
    builder.put(NAMES[24], reviewCommentsProvider);
    builder.put(NAMES[25], reviewEditProvider);
    builder.put(NAMES[26], reviewListsProvider);
    builder.put(NAMES[27], reviewsContainerProvider);
    builder.put(NAMES[28], reviewsProvider);
    builder.put(NAMES[29], searchConditionsProvider);
    builder.put(NAMES[30], searchResultsContainerProvider);
    builder.put(NAMES[31], searchResultsProvider);
    builder.put(NAMES[32], settingsProvider);
    builder.put(NAMES[33], shopSearchResultsProvider);
    builder.put(NAMES[34], shopSelectionProvider);
    builder.put(NAMES[35], shopSuggestionsProvider);
    builder.put(NAMES[36], shopsProvider);
    builder.put(NAMES[37], signUpProvider);
    builder.put(NAMES[38], splashProvider);
    builder.put(NAMES[39], timelineEntriesProvider);
    builder.put(NAMES[40], umeActivitiesDetailProvider);
    builder.put(NAMES[41], umeActivitiesProvider);
    builder.put(NAMES[42], brariViaProvider);
    builder.put(NAMES[43], userDetailProvider);
    builder.put(NAMES[44], userEditProvider);
    builder.put(NAMES[45], userFollowSuggestsProvider);
    builder.put(NAMES[46], userLinkedProvidersProvider);
    builder.put(NAMES[47], userReviewsProvider);
    builder.put(NAMES[48], userSetupProvider);
    builder.put(NAMES[49], usersProvider);
    builder.put(NAMES[50], worldIdLoginProvider);
    return LazyClassKeyMap.of(builder.buildOrThrow());
  }

  /**
   * No view model here is built with assisted injection.
   */
  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }

  /**
   * One class serves all the view models here: the index decides which constructor get() calls.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponent component;

    public final EarlyViewModelComponent owner;

    public final int index;

    public SwitchingProvider(final AppComponent component, final EarlyViewModelComponent owner, final int index) {
      this.component = component;
      this.owner = owner;
      this.index = index;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      AppComponent component = this.component;
      EarlyViewModelComponent owner = this.owner;
      switch (index) {
        case 0: {
          return (T) new AccountSettingsViewModel(component.deviceService.get(),owner.savedStateHandle);
        }
        case 1: {
          return (T) new CancelMembershipViewModel(component.settingsRepository.get(),ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),owner.savedStateHandle);
        }
        case 2: {
          return (T) new ClippedTagGroupsViewModel(component.feedbackRepository.get(),owner.savedStateHandle);
        }
        case 3: {
          // This case does not take the saved state handle, unlike most of the others.
          return (T) new DeepLinkViewModel(component.feedbackRepository.get(),component.profileRepository.get(),component.deviceService.get(),component.draftRepository.get(),component.storage.get(),component.userRepository.get(),component.settingsRepository.get(),ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module));
        }
        case 4: {
          return (T) new DraftPhotosContainerViewModel(component.draftStorage.get(),owner.savedStateHandle);
        }
        case 5: {
          return (T) new DraftsViewModel(component.draftUploadManager.get(),component.draftRepository.get(),component.configRepository.get(),ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module));
        }
        case 6: {
          return (T) new FollowingsViewModel(component.storage.get());
        }
        case 7: {
          return (T) new HashtagsEditViewModel(component.userRemote.get(),component.storage.get(),owner.savedStateHandle);
        }
        case 8: {
          return (T) new HashtagsViewModel(component.userRemote.get(),owner.savedStateHandle);
        }
        case 9: {
          return (T) new LoginViewModel(component.accountRepository.get(),component.appInfoProvider.get());
        }
        case 10: {
          return (T) new MainViewModel(component.ratingRepository.get(),component.appInfoProvider.get());
        }
        case 11: {
          return (T) new MenuDetailViewModel(component.feedbackRepository.get(),component.draftApi.get(),component.draftRepository.get(),component.storage.get(),owner.savedStateHandle);
        }
        case 12: {
          return (T) new MenuEditViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),component.feedbackRepository.get(),owner.savedStateHandle);
        }
        case 13: {
          return (T) new MenuListsViewModel(component.adRepository.get(),component.notificationRepository.get());
        }
        case 14: {
          return (T) new MenusViewModel(component.feedbackRepository.get(),owner.savedStateHandle);
        }
        case 15: {
          return (T) new NavigationViewModel(component.deviceService.get(),component.draftRepository.get(),component.userRepository.get(),ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),component.draftStorage.get(),owner.savedStateHandle);
        }
        case 16: {
          return (T) new NotificationSettingsViewModel(component.ratingRepository.get());
        }
        case 17: {
          return (T) new NotificationsViewModel(component.ratingRepository.get(),component.deviceService.get());
        }
        case 18: {
          return (T) new OnboardingViewModel(component.deviceService.get(),component.appInfoProvider.get(),owner.savedStateHandle);
        }
        case 19: {
          return (T) new OrderMethodViewModel(component.profileRepository.get(),owner.savedStateHandle);
        }
        case 20: {
          return (T) new PasswordResetViewModel(component.accountRepository.get());
        }
        case 21: {
          return (T) new PhotosViewModel(component.storeRepository.get(),owner.savedStateHandle);
        }
        case 22: {
          return (T) new ReportPhotoViewModel(component.draftApi.get(),owner.savedStateHandle);
        }
        case 23: {
          return (T) new ResendEmailConfirmationViewModel(component.deviceService.get(),owner.savedStateHandle);
        }
        case 24: {
          return (T) new ReviewCommentsViewModel(component.draftApi.get(),owner.savedStateHandle);
        }
        case 25: {
          return (T) new ReviewEditViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),component.draftRepository.get(),component.deviceService.get(),component.userRemote.get(),component.profileRepository.get(),component.feedbackRepository.get(),component.notificationRepository.get(),owner.savedStateHandle);
        }
        case 26: {
          // The saved state handle is not the last argument here; the order must follow this
          // constructor's parameters.
          return (T) new ReviewListsViewModel(component.deviceService.get(),component.draftApi.get(),component.userRemote.get(),component.userRepository.get(),owner.savedStateHandle,component.storage.get());
        }
        case 27: {
          return (T) new ReviewsContainerViewModel(component.userRemote.get(),owner.savedStateHandle);
        }
        case 28: {
          return (T) new ReviewsViewModel(component.draftApi.get(),component.feedbackRepository.get(),component.deviceService.get(),component.storage.get(),owner.savedStateHandle);
        }
        case 29: {
          return (T) new SearchConditionsViewModel(component.searchRepository.get(),component.notificationRepository.get(),component.storage.get(),ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),owner.savedStateHandle);
        }
        case 30: {
          return (T) new SearchResultsContainerViewModel(component.storage.get(),component.notificationRepository.get(),ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),owner.savedStateHandle);
        }
        case 31: {
          return (T) new SearchResultsViewModel(component.feedbackRepository.get(),component.draftApi.get(),component.notificationRepository.get(),component.userRemote.get(),owner.savedStateHandle);
        }
        case 32: {
          return (T) new SettingsViewModel(component.settingsRepository.get(),component.deviceService.get(),component.storage.get());
        }
        case 33: {
          return (T) new ShopSearchResultsViewModel(component.feedbackRepository.get(),owner.savedStateHandle);
        }
        case 34: {
          // Needs only the saved state handle and no component dependency.
          return (T) new ShopSelectionViewModel(owner.savedStateHandle);
        }
        case 35: {
          return (T) new ShopSuggestionsViewModel(component.profileRepository.get(),owner.savedStateHandle);
        }
        case 36: {
          return (T) new ShopsViewModel(component.profileRepository.get(),component.notificationRepository.get(),owner.savedStateHandle);
        }
        case 37: {
          return (T) new SignUpViewModel(component.draftApi.get());
        }
        case 38: {
          return (T) new SplashViewModel(component.storage.get());
        }
        case 39: {
          return (T) new TimelineEntriesViewModel(component.pageRepository.get(),component.deviceService.get(),component.draftApi.get(),component.feedbackRepository.get(),component.storage.get());
        }
        case 40: {
          return (T) new UmeActivitiesDetailViewModel(component.statsRepository.get(),owner.savedStateHandle);
        }
        case 41: {
          return (T) new UmeActivitiesViewModel(component.deviceService.get(),component.statsRepository.get(),owner.savedStateHandle);
        }
        case 42: {
          return (T) new BrariViaViewModel(component.reportRepository.get(),component.deviceService.get(),owner.savedStateHandle);
        }
        case 43: {
          return (T) new UserDetailViewModel(component.deviceService.get(),component.storage.get(),owner.savedStateHandle);
        }
        case 44: {
          return (T) new UserEditViewModel(component.deviceService.get(),component.draftStorage.get(),ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),owner.savedStateHandle);
        }
        case 45: {
          return (T) new UserFollowSuggestsViewModel(component.deviceService.get());
        }
        case 46: {
          return (T) new UserLinkedProvidersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),component.deviceService.get(),owner.savedStateHandle);
        }
        case 47: {
          return (T) new UserReviewsViewModel(component.storage.get());
        }
        case 48: {
          return (T) new UserSetupViewModel(component.deviceService.get(),component.accountRepository.get(),owner.savedStateHandle,component.appInfoProvider.get());
        }
        case 49: {
          return (T) new UsersViewModel(component.deviceService.get(),component.storage.get(),owner.savedStateHandle);
        }
        case 50: {
          return (T) new WorldIdLoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module));
        }
        default: throw new AssertionError(index);
      }
    }
  }
}
