/*
 * Dagger factory that builds a CountryPickerViewModel from five providers: Application, Analytics,
 * a UserApi, a RegistrationContext and a Router. create is the static entry that wires the
 * providers into a factory. get resolves each provider once per call and forwards the values, in
 * constructor order, to newInstance.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.presentation.authorization.registration.RegistrationContext;
import com.miralio.investor.presentation.authorization.registration.countrypicker.CountryPickerViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryPickerViewModelFactory implements Factory<CountryPickerViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Supplies the UserApi that ends up in the repository slot of the ViewModel constructor.
   */
  private final Provider<UserApi> repositoryProvider;

  private final Provider<RegistrationContext> contextProvider;

  private final Provider<Router> routerProvider;

  public CountryPickerViewModelFactory(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<UserApi> repositoryProvider,
      Provider<RegistrationContext> contextProvider, Provider<Router> routerProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CountryPickerViewModel get() {
    // Java evaluates arguments left to right, so the providers run in the order app, analytics,
    // repository, context, router. That order matters if any provider has side effects.
    return newInstance(appProvider.get(), analyticsProvider.get(), repositoryProvider.get(), contextProvider.get(), routerProvider.get());
  }

  public static CountryPickerViewModelFactory create(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<UserApi> repositoryProvider,
      Provider<RegistrationContext> contextProvider, Provider<Router> routerProvider) {
    return new CountryPickerViewModelFactory(appProvider, analyticsProvider, repositoryProvider, contextProvider, routerProvider);
  }

  /**
   * Lets code with ready-built dependencies skip the providers entirely. No argument is checked
   * here, so a null goes straight to the constructor.
   */
  public static CountryPickerViewModel newInstance(Application app, Analytics analytics,
      UserApi repository, RegistrationContext context, Router router) {
    return new CountryPickerViewModel(app, analytics, repository, context, router);
  }
}
