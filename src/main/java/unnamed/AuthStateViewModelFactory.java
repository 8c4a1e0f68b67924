/*
 * Builds AuthStateViewModel instances for Dagger from ten Provider fields captured at
 * construction. Each get() call asks every provider for a value, in the order the fields are
 * declared. It then passes those values to newInstance, which calls the view model constructor
 * with the same argument order. create() is a static route to the constructor, and newInstance
 * serves callers that already hold every dependency. Whether each value is new or shared is
 * decided by how its provider is bound, not by this class.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.data.store.auth.AuthStore;
import com.miralio.investor.data.store.fcm.FcmStore;
import com.miralio.investor.presentation.authorization.common.AuthStateViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthStateViewModelFactory implements Factory<AuthStateViewModel> {
  /**
   * Providers are read only inside get() and nothing is cached, so every get() call queries all
   * ten again.
   */
  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthStore> authStateProvider;

  private final Provider<FcmStore> fcmTokenStateProvider;

  private final Provider<UserApi> authRepositoryProvider;

  private final Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;

  private final Provider<LockScreenSyncUseCase> lockOrBlockScreenUseCaseProvider;

  private final Provider<ClearAllDataUseCase> clearDataOnSignedOutUseCaseProvider;

  private final Provider<AuthMigrationUseCase> authMigrationUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers without calling or checking them; a null provider only fails later, when
   * get() dereferences it.
   */
  public AuthStateViewModelFactory(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<AuthStore> authStateProvider,
      Provider<FcmStore> fcmTokenStateProvider, Provider<UserApi> authRepositoryProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider,
      Provider<LockScreenSyncUseCase> lockOrBlockScreenUseCaseProvider,
      Provider<ClearAllDataUseCase> clearDataOnSignedOutUseCaseProvider,
      Provider<AuthMigrationUseCase> authMigrationUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.authStateProvider = authStateProvider;
    this.fcmTokenStateProvider = fcmTokenStateProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;
    this.lockOrBlockScreenUseCaseProvider = lockOrBlockScreenUseCaseProvider;
    this.clearDataOnSignedOutUseCaseProvider = clearDataOnSignedOutUseCaseProvider;
    this.authMigrationUseCaseProvider = authMigrationUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AuthStateViewModel get() {
    // Java evaluates these arguments left to right, so any side effects of the providers happen in
    // argument order. Because newInstance always uses new, each call returns a distinct view
    // model.
    return newInstance(appProvider.get(), analyticsProvider.get(), authStateProvider.get(), fcmTokenStateProvider.get(), authRepositoryProvider.get(), registerDeviceUseCaseProvider.get(), lockOrBlockScreenUseCaseProvider.get(), clearDataOnSignedOutUseCaseProvider.get(), authMigrationUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Does the same as the constructor and takes parameters in the same order; no provider is called
   * here.
   */
  public static AuthStateViewModelFactory create(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<AuthStore> authStateProvider,
      Provider<FcmStore> fcmTokenStateProvider, Provider<UserApi> authRepositoryProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider,
      Provider<LockScreenSyncUseCase> lockOrBlockScreenUseCaseProvider,
      Provider<ClearAllDataUseCase> clearDataOnSignedOutUseCaseProvider,
      Provider<AuthMigrationUseCase> authMigrationUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new AuthStateViewModelFactory(appProvider, analyticsProvider, authStateProvider, fcmTokenStateProvider, authRepositoryProvider, registerDeviceUseCaseProvider, lockOrBlockScreenUseCaseProvider, clearDataOnSignedOutUseCaseProvider, authMigrationUseCaseProvider, loggerProvider);
  }

  /**
   * Parameter names do not always match their types: authRepository is a UserApi and fcmTokenState
   * is a FcmStore. The declared type, not the name, decides which value fills each constructor
   * slot.
   */
  public static AuthStateViewModel newInstance(Application app, Analytics analytics,
      AuthStore authState, FcmStore fcmTokenState, UserApi authRepository,
      RegisterDeviceUseCase registerDeviceUseCase, LockScreenSyncUseCase lockOrBlockScreenUseCase,
      ClearAllDataUseCase clearDataOnSignedOutUseCase, AuthMigrationUseCase authMigrationUseCase,
      Logger logger) {
    return new AuthStateViewModel(app, analytics, authState, fcmTokenState, authRepository, registerDeviceUseCase, lockOrBlockScreenUseCase, clearDataOnSignedOutUseCase, authMigrationUseCase, logger);
  }
}
