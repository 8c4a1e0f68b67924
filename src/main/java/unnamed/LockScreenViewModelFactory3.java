/*
 * Builds a PassCodeUnlocker for Dagger from eight providers: the lock-screen store, the
 * clear-all-data, passcode-attempts, save-state, token-refresh, encrypt-and-save-token and
 * passcode-decrypt use cases, and a logger. create wraps the providers in a factory, get resolves
 * one value from each, and newInstance hands those values to the PassCodeUnlocker constructor in
 * the same fixed order. Only the providers are kept, so one factory can produce any number of
 * unlockers.
 */
package unnamed;

import com.miralio.investor.data.store.lockscreen.LockScreenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LockScreenViewModelFactory3 implements Factory<PassCodeUnlocker> {
  /**
   * Each provider is held unresolved and queried again on every call to get.
   */
  private final Provider<LockScreenStore> lockScreenStateProvider;

  private final Provider<ClearAllDataUseCase> clearDataOnSignedOutUseCaseProvider;

  private final Provider<PassCodeUpdateAttemptsUseCase> passCodeUpdateAttemptsUseCaseProvider;

  private final Provider<SaveLockScreenStateUseCase> saveLockScreenStateUseCaseProvider;

  private final Provider<TokenRefresher> refreshTokenUseCaseProvider;

  private final Provider<EncryptAndSaveTokenUseCase> encryptAndSaveTokenUseCaseProvider;

  private final Provider<PassCodeTokenDecryptor> passCodeDecryptUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores all eight providers without calling any of them, so building the factory creates none
   * of the dependencies.
   */
  public LockScreenViewModelFactory3(Provider<LockScreenStore> lockScreenStateProvider,
      Provider<ClearAllDataUseCase> clearDataOnSignedOutUseCaseProvider,
      Provider<PassCodeUpdateAttemptsUseCase> passCodeUpdateAttemptsUseCaseProvider,
      Provider<SaveLockScreenStateUseCase> saveLockScreenStateUseCaseProvider,
      Provider<TokenRefresher> refreshTokenUseCaseProvider,
      Provider<EncryptAndSaveTokenUseCase> encryptAndSaveTokenUseCaseProvider,
      Provider<PassCodeTokenDecryptor> passCodeDecryptUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.lockScreenStateProvider = lockScreenStateProvider;
    this.clearDataOnSignedOutUseCaseProvider = clearDataOnSignedOutUseCaseProvider;
    this.passCodeUpdateAttemptsUseCaseProvider = passCodeUpdateAttemptsUseCaseProvider;
    this.saveLockScreenStateUseCaseProvider = saveLockScreenStateUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.encryptAndSaveTokenUseCaseProvider = encryptAndSaveTokenUseCaseProvider;
    this.passCodeDecryptUseCaseProvider = passCodeDecryptUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PassCodeUnlocker get() {
    // Resolves the providers in field order and returns a new unlocker each time; whether the
    // objects inside it are shared depends on each provider's own scope.
    return newInstance(lockScreenStateProvider.get(), clearDataOnSignedOutUseCaseProvider.get(), passCodeUpdateAttemptsUseCaseProvider.get(), saveLockScreenStateUseCaseProvider.get(), refreshTokenUseCaseProvider.get(), encryptAndSaveTokenUseCaseProvider.get(), passCodeDecryptUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Does the same as the constructor, taking the providers in the same order, and resolves nothing
   * until get is called.
   */
  public static LockScreenViewModelFactory3 create(
      Provider<LockScreenStore> lockScreenStateProvider,
      Provider<ClearAllDataUseCase> clearDataOnSignedOutUseCaseProvider,
      Provider<PassCodeUpdateAttemptsUseCase> passCodeUpdateAttemptsUseCaseProvider,
      Provider<SaveLockScreenStateUseCase> saveLockScreenStateUseCaseProvider,
      Provider<TokenRefresher> refreshTokenUseCaseProvider,
      Provider<EncryptAndSaveTokenUseCase> encryptAndSaveTokenUseCaseProvider,
      Provider<PassCodeTokenDecryptor> passCodeDecryptUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new LockScreenViewModelFactory3(lockScreenStateProvider, clearDataOnSignedOutUseCaseProvider, passCodeUpdateAttemptsUseCaseProvider, saveLockScreenStateUseCaseProvider, refreshTokenUseCaseProvider, encryptAndSaveTokenUseCaseProvider, passCodeDecryptUseCaseProvider, loggerProvider);
  }

  /**
   * Builds the unlocker from values that are already resolved, which allows manual wiring without
   * providers.
   */
  public static PassCodeUnlocker newInstance(LockScreenStore lockScreenState,
      ClearAllDataUseCase clearDataOnSignedOutUseCase,
      PassCodeUpdateAttemptsUseCase passCodeUpdateAttemptsUseCase,
      SaveLockScreenStateUseCase saveLockScreenStateUseCase,
      TokenRefresher refreshTokenUseCase, EncryptAndSaveTokenUseCase encryptAndSaveTokenUseCase,
      PassCodeTokenDecryptor passCodeDecryptUseCase, Logger logger) {
    // Passes each value through unchanged, in parameter order.
    return new PassCodeUnlocker(lockScreenState, clearDataOnSignedOutUseCase, passCodeUpdateAttemptsUseCase, saveLockScreenStateUseCase, refreshTokenUseCase, encryptAndSaveTokenUseCase, passCodeDecryptUseCase, logger);
  }
}
