/*
 * Dagger factory that builds SignInWithAccountViewModel. It holds eight providers, one for each
 * constructor argument. Each call to get() resolves every provider at that moment and hands the
 * results to newInstance, which calls the constructor. The static create and newInstance methods
 * let callers build either the factory or the view model directly, without an instance of this
 * class.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.data.usecase.RecaptchaTokenUseCase;
import com.miralio.investor.presentation.DialogRequests;
import com.miralio.investor.presentation.authorization.registration.RegistrationContext;
import com.miralio.investor.presentation.authorization.signin.withaccount.SignInWithAccountViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInWithAccountViewModelFactory implements Factory<SignInWithAccountViewModel> {
  /**
   * Each field holds a javax.inject Provider rather than the dependency itself. Resolution is
   * therefore put off until get() and repeated on every call, and whether an instance is shared
   * depends on how each provider is bound.
   */
  private final javax.inject.Provider<Application> appProvider;

  private final javax.inject.Provider<DialogRequests> appStateProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<EmailFieldValidator> emailValidatorProvider;

  private final javax.inject.Provider<UserApi> authRepositoryProvider;

  private final javax.inject.Provider<RegistrationContext> registrationContextProvider;

  private final javax.inject.Provider<RecaptchaTokenUseCase> getRecaptchaTokenUseCaseProvider;

  private final javax.inject.Provider<Navigator> routerProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider whose target is not ready yet
   * can still be passed in here.
   */
  public SignInWithAccountViewModelFactory(
      javax.inject.Provider<Application> appProvider,
      javax.inject.Provider<DialogRequests> appStateProvider,
      javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<EmailFieldValidator> emailValidatorProvider,
      javax.inject.Provider<UserApi> authRepositoryProvider,
      javax.inject.Provider<RegistrationContext> registrationContextProvider,
      javax.inject.Provider<RecaptchaTokenUseCase> getRecaptchaTokenUseCaseProvider,
      javax.inject.Provider<Navigator> routerProvider) {
    this.appProvider = appProvider;
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.registrationContextProvider = registrationContextProvider;
    this.getRecaptchaTokenUseCaseProvider = getRecaptchaTokenUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public SignInWithAccountViewModel get() {
    // The providers are read in the constructor's parameter order. A new view model is built on
    // every call, because this factory caches nothing. If any provider throws, no view model is
    // created.
    return newInstance(appProvider.get(), appStateProvider.get(), analyticsProvider.get(), emailValidatorProvider.get(), authRepositoryProvider.get(), registrationContextProvider.get(), getRecaptchaTokenUseCaseProvider.get(), routerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static SignInWithAccountViewModelFactory create(
      javax.inject.Provider<Application> appProvider,
      javax.inject.Provider<DialogRequests> appStateProvider,
      javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<EmailFieldValidator> emailValidatorProvider,
      javax.inject.Provider<UserApi> authRepositoryProvider,
      javax.inject.Provider<RegistrationContext> registrationContextProvider,
      javax.inject.Provider<RecaptchaTokenUseCase> getRecaptchaTokenUseCaseProvider,
      javax.inject.Provider<Navigator> routerProvider) {
    return new SignInWithAccountViewModelFactory(appProvider, appStateProvider, analyticsProvider, emailValidatorProvider, authRepositoryProvider, registrationContextProvider, getRecaptchaTokenUseCaseProvider, routerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers.
   * get() also goes through here, so both paths construct it the same way.
   */
  public static SignInWithAccountViewModel newInstance(Application app, DialogRequests appState,
      Analytics analytics, EmailFieldValidator emailValidator, UserApi authRepository,
      RegistrationContext registrationContext, RecaptchaTokenUseCase getRecaptchaTokenUseCase,
      Navigator router) {
    return new SignInWithAccountViewModel(app, appState, analytics, emailValidator, authRepository, registrationContext, getRecaptchaTokenUseCase, router);
  }
}
