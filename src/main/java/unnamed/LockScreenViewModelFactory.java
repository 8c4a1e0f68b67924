/*
 * Supplies a new LockScreenSyncUseCase each time get is called, pulling one value from each of six
 * stored providers and passing them in a fixed order to the use case constructor. create only
 * stores the providers for later calls, and newInstance skips providers entirely for callers that
 * already hold all six dependencies.
 */
package unnamed;

import com.miralio.investor.data.store.auth.AuthStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockScreenViewModelFactory implements Factory<LockScreenSyncUseCase> {
  /**
   * Each field holds the provider for one constructor argument, and the fields are read in get in
   * the same order they are declared.
   */
  private final Provider<AuthStore> authStateProvider;

  private final Provider<RefreshTokenFetcher> fetchEncryptedTokenUseCaseProvider;

  private final Provider<LockScreenConfigSaver> saveLockScreenConfigurationProvider;

  private final Provider<ClearAllDataUseCase> clearDataOnSignedOutUseCaseProvider;

  private final Provider<FetchLockScreenConfigUseCase> fetchLockScreenConfigUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public LockScreenViewModelFactory(Provider<AuthStore> authStateProvider,
      Provider<RefreshTokenFetcher> fetchEncryptedTokenUseCaseProvider,
      Provider<LockScreenConfigSaver> saveLockScreenConfigurationProvider,
      Provider<ClearAllDataUseCase> clearDataOnSignedOutUseCaseProvider,
      Provider<FetchLockScreenConfigUseCase> fetchLockScreenConfigUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.authStateProvider = authStateProvider;
    this.fetchEncryptedTokenUseCaseProvider = fetchEncryptedTokenUseCaseProvider;
    this.saveLockScreenConfigurationProvider = saveLockScreenConfigurationProvider;
    this.clearDataOnSignedOutUseCaseProvider = clearDataOnSignedOutUseCaseProvider;
    this.fetchLockScreenConfigUseCaseProvider = fetchLockScreenConfigUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LockScreenSyncUseCase get() {
    // Each provider is asked anew on every call, so whether two use cases share a dependency
    // depends on that provider's own scoping; the six values are fetched left to right, in
    // constructor order.
    return newInstance(authStateProvider.get(), fetchEncryptedTokenUseCaseProvider.get(), saveLockScreenConfigurationProvider.get(), clearDataOnSignedOutUseCaseProvider.get(), fetchLockScreenConfigUseCaseProvider.get(), loggerProvider.get());
  }

  public static LockScreenViewModelFactory create(Provider<AuthStore> authStateProvider,
      Provider<RefreshTokenFetcher> fetchEncryptedTokenUseCaseProvider,
      Provider<LockScreenConfigSaver> saveLockScreenConfigurationProvider,
      Provider<ClearAllDataUseCase> clearDataOnSignedOutUseCaseProvider,
      Provider<FetchLockScreenConfigUseCase> fetchLockScreenConfigUseCaseProvider,
      Provider<Logger> loggerProvider) {
    // Only stores the providers; none of them is asked for a value until get runs.
    return new LockScreenViewModelFactory(authStateProvider, fetchEncryptedTokenUseCaseProvider, saveLockScreenConfigurationProvider, clearDataOnSignedOutUseCaseProvider, fetchLockScreenConfigUseCaseProvider, loggerProvider);
  }

  public static LockScreenSyncUseCase newInstance(AuthStore authState,
      RefreshTokenFetcher fetchEncryptedTokenUseCase,
      LockScreenConfigSaver saveLockScreenConfiguration,
      ClearAllDataUseCase clearDataOnSignedOutUseCase,
      FetchLockScreenConfigUseCase fetchLockScreenConfigUseCase, Logger logger) {
    // Passes the arguments straight through in the order of its parameters, with no null checks
    // here.
    return new LockScreenSyncUseCase(authState, fetchEncryptedTokenUseCase, saveLockScreenConfiguration, clearDataOnSignedOutUseCase, fetchLockScreenConfigUseCase, logger);
  }
}
