package app.injection;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.torlanix.android.ui.users.login.LoginViewModel;
import com.torlanix.android.ui.users.login.signup.SignUpViewModel;
import com.torlanix.android.ui.users.splash.SplashViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component while only the view models of the start (splash, login and sign-up)
 * build: it makes them the way ViewModelFactory does, from the same providers of the component.
 * ViewModelFactory, which makes every view model of the app, takes its place in ProviderPair once
 * all of them build.
 */
public final class EarlyViewModelComponent implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  /**
   * The class names of the view models made here; Bindings hands them out as the view-model keys.
   */
  public static final String[] NAMES = {
      "com.torlanix.android.ui.users.login.LoginViewModel",
      "com.torlanix.android.ui.users.login.signup.SignUpViewModel",
      "com.torlanix.android.ui.users.splash.SplashViewModel",
  };

  public final SwitchingProvider<LoginViewModel> loginProvider;

  public final SwitchingProvider<SignUpViewModel> signUpProvider;

  public final SwitchingProvider<SplashViewModel> splashProvider;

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
    this.loginProvider = new SwitchingProvider<LoginViewModel>(component, this, 0);
    this.signUpProvider = new SwitchingProvider<SignUpViewModel>(component, this, 1);
    this.splashProvider = new SwitchingProvider<SplashViewModel>(component, this, 2);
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
    return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>of(
        NAMES[0], (Provider) loginProvider,
        NAMES[1], (Provider) signUpProvider,
        NAMES[2], (Provider) splashProvider));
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
      switch (index) {
        case 0: {
          return (T) new LoginViewModel(component.accountRepository.get(),component.appInfoProvider.get());
        }
        case 1: {
          return (T) new SignUpViewModel(component.draftApi.get());
        }
        case 2: {
          return (T) new SplashViewModel(component.storage.get());
        }
        default: throw new AssertionError(index);
      }
    }
  }
}
