/*
 * Builds the app's view models for Hilt's ViewModelComponent. The constructor creates one
 * SwitchingProvider per view model, numbered 0 to 50, each holding the app component and this
 * factory, and getHiltViewModelMap hands them out keyed by class name. Nothing is constructed
 * until a provider's get() runs. get() switches on the provider's number, fetches dependencies
 * from the component, adds the factory's SavedStateHandle where the view model's constructor takes
 * one, and returns a new instance on each call.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;
import com.torlanix.android.ui.MainViewModel;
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
import com.torlanix.android.ui.brarivia.BrariViaViewModel;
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

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import javax.inject.Provider;
import androidx.lifecycle.ViewModel;

/**
 * Holds one provider per view model, each tagged with the index its get() switches on. The keys
 * built in getHiltViewModelMap() are the view models' fully qualified class names, so a class moved
 * to another package needs its key string changed too.
 */
public final class ViewModelFactory extends AbstractViewModelFactory {
  /**
   * Index 0; its view model gets deviceService and the shared savedStateHandle.
   */
  public final SwitchingProvider<AccountSettingsViewModel> accountSettingsProvider;

  /**
   * Index 1; receives the Application between settingsRepository and savedStateHandle.
   */
  public final SwitchingProvider<CancelMembershipViewModel> cancelMembershipProvider;

  /**
   * Index 2; gets feedbackRepository and savedStateHandle.
   */
  public final SwitchingProvider<ClippedTagGroupsViewModel> clippedTagGroupsProvider;

  /**
   * Index 3; eight arguments, none of them savedStateHandle, ending in the Application.
   */
  public final SwitchingProvider<DeepLinkViewModel> deepLinkProvider;

  /**
   * Index 4; gets draftStorage and savedStateHandle.
   */
  public final SwitchingProvider<DraftPhotosContainerViewModel> draftPhotosContainerProvider;

  /**
   * Index 5; takes no savedStateHandle and ends with the Application.
   */
  public final SwitchingProvider<DraftsViewModel> draftsProvider;

  /**
   * Index 6; built from storage alone.
   */
  public final SwitchingProvider<FollowingsViewModel> followingsProvider;

  /**
   * Index 7; gets userRemote, storage and savedStateHandle.
   */
  public final SwitchingProvider<HashtagsEditViewModel> hashtagsEditProvider;

  /**
   * Index 8; the same arguments as index 7 without storage.
   */
  public final SwitchingProvider<HashtagsViewModel> hashtagsProvider;

  /**
   * Index 9; gets accountRepository and appInfoProvider, no savedStateHandle.
   */
  public final SwitchingProvider<LoginViewModel> loginProvider;

  /**
   * Index 10; gets ratingRepository and appInfoProvider, no savedStateHandle.
   */
  public final SwitchingProvider<MainViewModel> mainProvider;

  /**
   * Index 11; five arguments with savedStateHandle last.
   */
  public final SwitchingProvider<MenuDetailViewModel> menuDetailProvider;

  /**
   * Index 12; the Application comes first, before feedbackRepository.
   */
  public final SwitchingProvider<MenuEditViewModel> menuEditProvider;

  /**
   * Index 13; gets adRepository and notificationRepository only.
   */
  public final SwitchingProvider<MenuListsViewModel> menuListsProvider;

  /**
   * Index 14; gets feedbackRepository and savedStateHandle.
   */
  public final SwitchingProvider<MenusViewModel> menusProvider;

  /**
   * Index 15; six arguments, with the Application fourth and savedStateHandle last.
   */
  public final SwitchingProvider<NavigationViewModel> navigationProvider;

  /**
   * Index 16; built from ratingRepository alone.
   */
  public final SwitchingProvider<NotificationSettingsViewModel> notificationSettingsProvider;

  /**
   * Index 17; gets ratingRepository and deviceService.
   */
  public final SwitchingProvider<NotificationsViewModel> notificationsProvider;

  /**
   * Index 18; gets deviceService, appInfoProvider and savedStateHandle.
   */
  public final SwitchingProvider<OnboardingViewModel> onboardingProvider;

  /**
   * Index 19; gets profileRepository and savedStateHandle.
   */
  public final SwitchingProvider<OrderMethodViewModel> orderMethodProvider;

  /**
   * Index 20; built from accountRepository alone.
   */
  public final SwitchingProvider<PasswordResetViewModel> passwordResetProvider;

  /**
   * Index 21; the only view model here given storeRepository.
   */
  public final SwitchingProvider<PhotosViewModel> photosProvider;

  /**
   * Index 22; gets draftApi and savedStateHandle.
   */
  public final SwitchingProvider<ReportPhotoViewModel> reportPhotoProvider;

  /**
   * Index 23; gets deviceService and savedStateHandle.
   */
  public final SwitchingProvider<ResendEmailConfirmationViewModel> resendEmailConfirmationProvider;

  /**
   * Index 24; the same arguments as index 22.
   */
  public final SwitchingProvider<ReviewCommentsViewModel> reviewCommentsProvider;

  /**
   * Index 25; eight arguments, with the Application first and savedStateHandle last.
   */
  public final SwitchingProvider<ReviewEditViewModel> reviewEditProvider;

  /**
   * Index 26; savedStateHandle is fifth, with storage after it.
   */
  public final SwitchingProvider<ReviewListsViewModel> reviewListsProvider;

  /**
   * Index 27; gets userRemote and savedStateHandle.
   */
  public final SwitchingProvider<ReviewsContainerViewModel> reviewsContainerProvider;

  /**
   * Index 28; five arguments ending in savedStateHandle.
   */
  public final SwitchingProvider<ReviewsViewModel> reviewsProvider;

  /**
   * Index 29; the only view model here given searchRepository.
   */
  public final SwitchingProvider<SearchConditionsViewModel> searchConditionsProvider;

  /**
   * Index 30; gets storage, notificationRepository, the Application and savedStateHandle.
   */
  public final SwitchingProvider<SearchResultsContainerViewModel> searchResultsContainerProvider;

  /**
   * Index 31; five arguments ending in savedStateHandle.
   */
  public final SwitchingProvider<SearchResultsViewModel> searchResultsProvider;

  /**
   * Index 32; three dependencies and no savedStateHandle.
   */
  public final SwitchingProvider<SettingsViewModel> settingsProvider;

  /**
   * Index 33; gets feedbackRepository and savedStateHandle.
   */
  public final SwitchingProvider<ShopSearchResultsViewModel> shopSearchResultsProvider;

  /**
   * Index 34; built from savedStateHandle alone, with no component dependency.
   */
  public final SwitchingProvider<ShopSelectionViewModel> shopSelectionProvider;

  /**
   * Index 35; gets profileRepository and savedStateHandle.
   */
  public final SwitchingProvider<ShopSuggestionsViewModel> shopSuggestionsProvider;

  /**
   * Index 36; gets profileRepository, notificationRepository and savedStateHandle.
   */
  public final SwitchingProvider<ShopsViewModel> shopsProvider;

  /**
   * Index 37; built from draftApi alone.
   */
  public final SwitchingProvider<SignUpViewModel> signUpProvider;

  /**
   * Index 38; built from storage alone.
   */
  public final SwitchingProvider<SplashViewModel> splashProvider;

  /**
   * Index 39; the only view model here given pageRepository, and it takes no savedStateHandle.
   */
  public final SwitchingProvider<TimelineEntriesViewModel> timelineEntriesProvider;

  /**
   * Index 40; gets statsRepository and savedStateHandle.
   */
  public final SwitchingProvider<UmeActivitiesDetailViewModel> umeActivitiesDetailProvider;

  /**
   * Index 41; gets deviceService, statsRepository and savedStateHandle.
   */
  public final SwitchingProvider<UmeActivitiesViewModel> umeActivitiesProvider;

  /**
   * Index 42; the only view model here given reportRepository.
   */
  public final SwitchingProvider<BrariViaViewModel> brariViaProvider;

  /**
   * Index 43; gets deviceService, storage and savedStateHandle.
   */
  public final SwitchingProvider<UserDetailViewModel> userDetailProvider;

  /**
   * Index 44; gets deviceService, draftStorage, the Application and savedStateHandle.
   */
  public final SwitchingProvider<UserEditViewModel> userEditProvider;

  /**
   * Index 45; built from deviceService alone.
   */
  public final SwitchingProvider<UserFollowSuggestsViewModel> userFollowSuggestsProvider;

  /**
   * Index 46; the Application comes first, then deviceService and savedStateHandle.
   */
  public final SwitchingProvider<UserLinkedProvidersViewModel> userLinkedProvidersProvider;

  /**
   * Index 47; built from storage alone.
   */
  public final SwitchingProvider<UserReviewsViewModel> userReviewsProvider;

  /**
   * Index 48; savedStateHandle is third, before appInfoProvider.
   */
  public final SwitchingProvider<UserSetupViewModel> userSetupProvider;

  /**
   * Index 49; the same arguments as index 43.
   */
  public final SwitchingProvider<UsersViewModel> usersProvider;

  /**
   * Index 50; built from the Application alone.
   */
  public final SwitchingProvider<WorldIdLoginViewModel> worldIdLoginProvider;

  /**
   * The same object is passed to every view model these providers build whose constructor takes a
   * SavedStateHandle, so two view models from one factory share it. 35 of the 51 cases pass it,
   * and the other 16 take none.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Creates only the 51 providers. No view model is built and no dependency is fetched here, so
   * that cost is paid on each provider's get().
   */
  public ViewModelFactory(final AppComponent component, final ComponentGraph componentGraph,
      final SavedStateHandle savedStateHandle) {
    // Assigned before any provider is created and handed this, so owner.savedStateHandle is
    // already set whichever provider runs first.
    this.savedStateHandle = savedStateHandle;

    // The third argument must equal the case in SwitchingProvider.get() that constructs this
    // field's type argument: index 0 reaches case 0, new AccountSettingsViewModel. The (T) cast
    // there is unchecked, so a mismatched index is not caught in get() and hands out a different
    // view model.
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
    // Index 50 is the highest case in get(). Any index above it reaches the default branch and
    // throws AssertionError.
    this.worldIdLoginProvider = new SwitchingProvider<WorldIdLoginViewModel>(component, this, 50);
  }

  /**
   * Builds a fresh ImmutableMap on every call, but its values are the same provider objects held
   * in the fields, so repeated calls share providers. Each key is paired with the field whose type
   * argument it names. For example, the key ending in MainViewModel maps to mainProvider, index
   * 10, so a request for MainViewModel runs case 10.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // The builder is sized for exactly 51 entries, one per provider field. Adding a view model
    // means raising this number.
    final ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(51);
    // Keys are strings, not class literals, and nothing checks at compile time that a string names
    // the class its provider builds; a typo surfaces only when that view model is requested.
    builder.put("com.torlanix.android.ui.users.edit.AccountSettingsViewModel", accountSettingsProvider);
    builder.put("com.torlanix.android.ui.users.settings.CancelMembershipViewModel", cancelMembershipProvider);
    builder.put("com.torlanix.android.ui.menus.group.ClippedTagGroupsViewModel", clippedTagGroupsProvider);
    builder.put("com.torlanix.android.ui.deeplink.DeepLinkViewModel", deepLinkProvider);
    builder.put("com.torlanix.android.ui.drafts.DraftPhotosContainerViewModel", draftPhotosContainerProvider);
    builder.put("com.torlanix.android.ui.drafts.DraftsViewModel", draftsProvider);
    builder.put("com.torlanix.android.ui.users.index.FollowingsViewModel", followingsProvider);
    builder.put("com.torlanix.android.ui.hashtags.edit.HashtagsEditViewModel", hashtagsEditProvider);
    builder.put("com.torlanix.android.ui.hashtags.index.HashtagsViewModel", hashtagsProvider);
    builder.put("com.torlanix.android.ui.users.login.LoginViewModel", loginProvider);
    builder.put("com.torlanix.android.ui.MainViewModel", mainProvider);
    builder.put("com.torlanix.android.ui.menus.detail.MenuDetailViewModel", menuDetailProvider);
    builder.put("com.torlanix.android.ui.menus.edit.MenuEditViewModel", menuEditProvider);
    builder.put("com.torlanix.android.ui.topics.MenuListsViewModel", menuListsProvider);
    builder.put("com.torlanix.android.ui.menus.index.MenusViewModel", menusProvider);
    builder.put("com.torlanix.android.ui.navigation.NavigationViewModel", navigationProvider);
    builder.put("com.torlanix.android.ui.notifications.NotificationSettingsViewModel", notificationSettingsProvider);
    builder.put("com.torlanix.android.ui.notifications.NotificationsViewModel", notificationsProvider);
    builder.put("com.torlanix.android.ui.users.onboarding.OnboardingViewModel", onboardingProvider);
    builder.put("com.torlanix.android.ui.menus.detail.OrderMethodViewModel", orderMethodProvider);
    builder.put("com.torlanix.android.ui.users.login.signin.PasswordResetViewModel", passwordResetProvider);
    builder.put("com.torlanix.android.ui.drafts.PhotosViewModel", photosProvider);
    builder.put("com.torlanix.android.ui.reviews.report.ReportPhotoViewModel", reportPhotoProvider);
    builder.put("com.torlanix.android.ui.users.edit.ResendEmailConfirmationViewModel", resendEmailConfirmationProvider);
    builder.put("com.torlanix.android.ui.reviews.comments.ReviewCommentsViewModel", reviewCommentsProvider);
    builder.put("com.torlanix.android.ui.reviews.edit.ReviewEditViewModel", reviewEditProvider);
    builder.put("com.torlanix.android.ui.reviews.group.ReviewListsViewModel", reviewListsProvider);
    builder.put("com.torlanix.android.ui.reviews.index.ReviewsContainerViewModel", reviewsContainerProvider);
    builder.put("com.torlanix.android.ui.reviews.index.ReviewsViewModel", reviewsProvider);
    builder.put("com.torlanix.android.ui.search.conditions.SearchConditionsViewModel", searchConditionsProvider);
    builder.put("com.torlanix.android.ui.search.container.SearchResultsContainerViewModel", searchResultsContainerProvider);
    builder.put("com.torlanix.android.ui.search.index.SearchResultsViewModel", searchResultsProvider);
    builder.put("com.torlanix.android.ui.users.settings.SettingsViewModel", settingsProvider);
    builder.put("com.torlanix.android.ui.search.index.ShopSearchResultsViewModel", shopSearchResultsProvider);
    builder.put("com.torlanix.android.ui.shops.ShopSelectionViewModel", shopSelectionProvider);
    builder.put("com.torlanix.android.ui.shops.ShopSuggestionsViewModel", shopSuggestionsProvider);
    builder.put("com.torlanix.android.ui.shops.ShopsViewModel", shopsProvider);
    builder.put("com.torlanix.android.ui.users.login.signup.SignUpViewModel", signUpProvider);
    builder.put("com.torlanix.android.ui.users.splash.SplashViewModel", splashProvider);
    builder.put("com.torlanix.android.ui.timeline.TimelineEntriesViewModel", timelineEntriesProvider);
    builder.put("com.torlanix.android.ui.ume.detail.UmeActivitiesDetailViewModel", umeActivitiesDetailProvider);
    builder.put("com.torlanix.android.ui.ume.index.UmeActivitiesViewModel", umeActivitiesProvider);
    builder.put("com.torlanix.android.ui.brarivia.BrariViaViewModel", brariViaProvider);
    builder.put("com.torlanix.android.ui.users.detail.UserDetailViewModel", userDetailProvider);
    builder.put("com.torlanix.android.ui.users.edit.UserEditViewModel", userEditProvider);
    builder.put("com.torlanix.android.ui.users.index.UserFollowSuggestsViewModel", userFollowSuggestsProvider);
    builder.put("com.torlanix.android.ui.users.settings.UserLinkedProvidersViewModel", userLinkedProvidersProvider);
    builder.put("com.torlanix.android.ui.reviews.index.UserReviewsViewModel", userReviewsProvider);
    builder.put("com.torlanix.android.ui.users.setup.UserSetupViewModel", userSetupProvider);
    builder.put("com.torlanix.android.ui.users.index.UsersViewModel", usersProvider);
    builder.put("com.torlanix.android.ui.users.login.WorldIdLoginViewModel", worldIdLoginProvider);
    // A key put twice makes buildOrThrow throw, so a caller never receives a map with a repeated
    // key. The map is looked up by view-model class, through the class names.
    return LazyClassKeyMap.of(builder.buildOrThrow());
  }

  /**
   * Always returns the shared empty map and never builds one.
   */
  @Override
  public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // ImmutableMap.of() holds no entries, so callers get a map that finds nothing by class and
    // rejects put with UnsupportedOperationException.
    return ImmutableMap.of();
  }

  /**
   * One class serves all 51 view models: instead of a provider type per view model, each instance
   * carries an index that get() switches on. It keeps no built instance, so every get() returns a
   * new view model and reads its dependencies from the component again.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Source of every dependency get() passes, read through component.<name>.get() each time a
     * view model is built; all providers of one factory share it.
     */
    public final AppComponent component;

    /**
     * The factory that created this provider; get() reads only its savedStateHandle.
     */
    public final ViewModelFactory owner;

    /**
     * Set once at construction to a value from 0 to 50, and final; it picks the case in get().
     */
    public final int index;

    /**
     * Stores its arguments without checks, so an out-of-range index shows up only when get()
     * reaches the default branch.
     */
    public SwitchingProvider(final AppComponent component, final ViewModelFactory owner, final int index) {
      this.component = component;
      this.owner = owner;
      this.index = index;
    }

    /**
     * Switches on index to construct one view model, passing dependencies in that constructor's
     * parameter order. Nothing here checks that T matches the class the chosen case builds.
     */
    @Override
    public T get() {
      // Copies the three fields into locals so each case reads them without going through this.
      AppComponent component = this.component;
      ViewModelFactory owner = this.owner;
      int index = this.index;

      // the index chooses which view model is built
      switch (index) {

        // Case numbers match the constructor's indices one to one, in field-declaration order:
        // case 0 serves accountSettingsProvider.
        case 0: {          
          return (T) new AccountSettingsViewModel(component.deviceService.get(),owner.savedStateHandle);
        }

        case 1: {          
          // provideApplication(component.module) supplies the Application each time a view model
          // needing one is built; this case passes it second.
          return (T) new CancelMembershipViewModel(component.settingsRepository.get(),ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),owner.savedStateHandle);
        }

        case 2: {          
          return (T) new ClippedTagGroupsViewModel(component.feedbackRepository.get(),owner.savedStateHandle);
        }

        case 3: {          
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
          // The Application comes first here, unlike case 1 where it follows settingsRepository,
          // because each case follows its own constructor's order.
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
          // Seven dependencies plus savedStateHandle, each read through the component's providers
          // on every get().
          return (T) new ReviewEditViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module),component.draftRepository.get(),component.deviceService.get(),component.userRemote.get(),component.profileRepository.get(),component.feedbackRepository.get(),component.notificationRepository.get(),owner.savedStateHandle);
        }

        case 26: {          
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
          // The only case with no component dependency; the view model gets just savedStateHandle.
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
          // As in case 26, the handle is not last here; it sits third, before appInfoProvider.
          return (T) new UserSetupViewModel(component.deviceService.get(),component.accountRepository.get(),owner.savedStateHandle,component.appInfoProvider.get());
        }

        case 49: {          
          return (T) new UsersViewModel(component.deviceService.get(),component.storage.get(),owner.savedStateHandle);
        }

        case 50: {          
          // The only case that passes nothing but the Application.
          return (T) new WorldIdLoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.module));
        }

        // Reached only for an index outside 0 to 50, and the error carries that index: a provider
        // made with 51 before case 51 exists throws AssertionError(51).
        default: throw new AssertionError(index);
      }
    }
  }
}
