/*
 * Dagger factory for the registration country view model. It holds six providers, and get pulls
 * one value from each and passes them in order to newInstance, which calls the view model's
 * constructor. create is a static counterpart of the constructor, and newInstance can be used on
 * its own with already-built dependencies. Empty scope and qualifier metadata mean the binding is
 * unscoped and unqualified.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.presentation.authorization.registration.RegistrationContext;
import com.miralio.investor.presentation.authorization.registration.country.RegistrationCountryViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationCountryViewModelFactory implements Factory<RegistrationCountryViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserApi> repositoryProvider;

  private final Provider<RegistrationContext> contextProvider;

  private final Provider<Navigator> routerProvider;

  private final Provider<EncryptedDataStoreApi> encryptedDataStoreApiProvider;

  public RegistrationCountryViewModelFactory(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<UserApi> repositoryProvider,
      Provider<RegistrationContext> contextProvider, Provider<Navigator> routerProvider,
      Provider<EncryptedDataStoreApi> encryptedDataStoreApiProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.encryptedDataStoreApiProvider = encryptedDataStoreApiProvider;
  }

  @Override
  public RegistrationCountryViewModel get() {
    // Every provider is queried on each call, so each get builds a new view model; whether
    // dependencies are shared depends on their providers' scopes.
    return newInstance(appProvider.get(), analyticsProvider.get(), repositoryProvider.get(), contextProvider.get(), routerProvider.get(), encryptedDataStoreApiProvider.get());
  }

  public static RegistrationCountryViewModelFactory create(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<UserApi> repositoryProvider,
      Provider<RegistrationContext> contextProvider, Provider<Navigator> routerProvider,
      Provider<EncryptedDataStoreApi> encryptedDataStoreApiProvider) {
    return new RegistrationCountryViewModelFactory(appProvider, analyticsProvider, repositoryProvider, contextProvider, routerProvider, encryptedDataStoreApiProvider);
  }

  /**
   * Argument order must match the view model constructor exactly, as several parameters could
   * otherwise be swapped without a type error only where types coincide.
   */
  public static RegistrationCountryViewModel newInstance(Application app,
      Analytics analytics, UserApi repository, RegistrationContext context, Navigator router,
      EncryptedDataStoreApi encryptedDataStoreApi) {
    return new RegistrationCountryViewModel(app, analytics, repository, context, router, encryptedDataStoreApi);
  }
}
