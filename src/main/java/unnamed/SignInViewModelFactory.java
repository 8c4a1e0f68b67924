/*
 * Builds SignInViewModel instances for Dagger from eight Provider fields captured at construction.
 * Each get() call takes one value from every provider, in declaration order, and hands them to
 * newInstance, which invokes the view model constructor in that same order. create() wraps the
 * constructor, and newInstance serves callers that already hold the dependencies.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.data.store.auth.AuthStore;
import com.miralio.investor.data.usecase.RecaptchaTokenUseCase;
import com.miralio.investor.presentation.DialogRequests;
import com.miralio.investor.presentation.authorization.signin.SignInViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignInViewModelFactory implements Factory<SignInViewModel> {
  /**
   * Nothing is cached: each provider is queried on every get(), so whether a dependency is new or
   * shared depends only on how that provider is bound.
   */
  private final Provider<Application> appProvider;

  private final Provider<DialogRequests> appStateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EmailFieldValidator> emailValidatorProvider;

  private final Provider<UserApi> authRepositoryProvider;

  private final Provider<AuthStore> authStateProvider;

  private final Provider<RecaptchaTokenUseCase> getRecaptchaTokenUseCaseProvider;

  private final Provider<Router> routerProvider;

  /**
   * Providers are stored unchecked; a null one only shows up as an exception when get() runs.
   */
  public SignInViewModelFactory(Provider<Application> appProvider,
      Provider<DialogRequests> appStateProvider, Provider<Analytics> analyticsProvider,
      Provider<EmailFieldValidator> emailValidatorProvider,
      Provider<UserApi> authRepositoryProvider, Provider<AuthStore> authStateProvider,
      Provider<RecaptchaTokenUseCase> getRecaptchaTokenUseCaseProvider,
      Provider<Router> routerProvider) {
    this.appProvider = appProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.authStateProvider = authStateProvider;
    this.getRecaptchaTokenUseCaseProvider = getRecaptchaTokenUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SignInViewModel get() {
    // Each call creates a new SignInViewModel. Arguments are evaluated left to right, so any
    // provider side effects follow argument order.
    return newInstance(appProvider.get(), appStateProvider.get(), analyticsProvider.get(), emailValidatorProvider.get(), authRepositoryProvider.get(), authStateProvider.get(), getRecaptchaTokenUseCaseProvider.get(), routerProvider.get());
  }

  public static SignInViewModelFactory create(Provider<Application> appProvider,
      Provider<DialogRequests> appStateProvider, Provider<Analytics> analyticsProvider,
      Provider<EmailFieldValidator> emailValidatorProvider,
      Provider<UserApi> authRepositoryProvider, Provider<AuthStore> authStateProvider,
      Provider<RecaptchaTokenUseCase> getRecaptchaTokenUseCaseProvider,
      Provider<Router> routerProvider) {
    return new SignInViewModelFactory(appProvider, appStateProvider, analyticsProvider, emailValidatorProvider, authRepositoryProvider, authStateProvider, getRecaptchaTokenUseCaseProvider, routerProvider);
  }

  /**
   * Names and types differ here: appState is a DialogRequests and authRepository is a UserApi. The
   * type, not the name, fixes which value lands in each constructor slot.
   */
  public static SignInViewModel newInstance(Application app, DialogRequests appState,
      Analytics analytics, EmailFieldValidator emailValidator, UserApi authRepository,
      AuthStore authState, RecaptchaTokenUseCase getRecaptchaTokenUseCase, Router router) {
    return new SignInViewModel(app, appState, analytics, emailValidator, authRepository, authState, getRecaptchaTokenUseCase, router);
  }
}
