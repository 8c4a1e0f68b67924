/*
 * Builds RegistrationPasswordViewModel from six providers through Dagger's Factory interface. get
 * calls every provider once, in constructor parameter order, and hands the values to newInstance,
 * so each call constructs a new view model. Whether the dependencies themselves are shared depends
 * on the providers. create is a static equivalent of the constructor, and newInstance builds the
 * view model from values that are already resolved.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.presentation.authorization.registration.RegistrationContext;
import com.miralio.investor.presentation.authorization.registration.password.RegistrationPasswordViewModel;
import com.miralio.investor.data.usecase.RecaptchaTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegistrationPasswordViewModel_Factory implements Factory<RegistrationPasswordViewModel> {
  // Providers are only stored here; nothing is resolved until get is called, so a failing provider
  // surfaces then, not at construction.
  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserApi> repositoryProvider;

  private final Provider<RecaptchaTokenUseCase> getRecaptchaTokenUseCaseProvider;

  private final Provider<RegistrationContext> contextProvider;

  private final Provider<Router> routerProvider;

  public RegistrationPasswordViewModel_Factory(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<UserApi> repositoryProvider,
      Provider<RecaptchaTokenUseCase> getRecaptchaTokenUseCaseProvider,
      Provider<RegistrationContext> contextProvider, Provider<Router> routerProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.getRecaptchaTokenUseCaseProvider = getRecaptchaTokenUseCaseProvider;
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RegistrationPasswordViewModel get() {
    // Each parameter has a distinct type, so passing the values in the wrong order fails to
    // compile.
    return newInstance(appProvider.get(), analyticsProvider.get(), repositoryProvider.get(), getRecaptchaTokenUseCaseProvider.get(), contextProvider.get(), routerProvider.get());
  }

  public static RegistrationPasswordViewModel_Factory create(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<UserApi> repositoryProvider,
      Provider<RecaptchaTokenUseCase> getRecaptchaTokenUseCaseProvider,
      Provider<RegistrationContext> contextProvider, Provider<Router> routerProvider) {
    return new RegistrationPasswordViewModel_Factory(appProvider, analyticsProvider, repositoryProvider, getRecaptchaTokenUseCaseProvider, contextProvider, routerProvider);
  }

  public static RegistrationPasswordViewModel newInstance(Application app,
      Analytics analytics, UserApi repository, RecaptchaTokenUseCase getRecaptchaTokenUseCase,
      RegistrationContext context, Router router) {
    // Argument order matches the view model's constructor. The providers play no part here, so
    // callers must supply every value.
    return new RegistrationPasswordViewModel(app, analytics, repository, getRecaptchaTokenUseCase, context, router);
  }
}
