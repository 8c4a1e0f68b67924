/*
 * Dagger factory that builds a ChangePassCodeUseCase from seven providers. create only calls the
 * constructor. get resolves every provider on each call and passes the values to newInstance,
 * which calls the ChangePassCodeUseCase constructor directly. The providers are the only state, so
 * each get yields a new instance built from whatever the providers return at that moment.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityViewModelFactory implements Factory<ChangePassCodeUseCase> {
  /**
   * The seven provider fields are set once in the constructor and only read in get.
   */
  private final Provider<ClearAllDataUseCase> clearDataOnSignedOutUseCaseProvider;

  private final Provider<PassCodeSaver> passCodeSetUseCaseProvider;

  private final Provider<PassCodeTokenDecryptor> passCodeDecryptUseCaseProvider;

  private final Provider<BiometryDisableUseCase> biometryDisableUseCaseProvider;

  private final Provider<TokenRefresher> refreshTokenUseCaseProvider;

  private final Provider<SaveLockScreenStateUseCase> saveLockScreenStateUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public SecurityViewModelFactory(
      Provider<ClearAllDataUseCase> clearDataOnSignedOutUseCaseProvider,
      Provider<PassCodeSaver> passCodeSetUseCaseProvider,
      Provider<PassCodeTokenDecryptor> passCodeDecryptUseCaseProvider,
      Provider<BiometryDisableUseCase> biometryDisableUseCaseProvider,
      Provider<TokenRefresher> refreshTokenUseCaseProvider,
      Provider<SaveLockScreenStateUseCase> saveLockScreenStateUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.clearDataOnSignedOutUseCaseProvider = clearDataOnSignedOutUseCaseProvider;
    this.passCodeSetUseCaseProvider = passCodeSetUseCaseProvider;
    this.passCodeDecryptUseCaseProvider = passCodeDecryptUseCaseProvider;
    this.biometryDisableUseCaseProvider = biometryDisableUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.saveLockScreenStateUseCaseProvider = saveLockScreenStateUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ChangePassCodeUseCase get() {
    // Resolves the providers in constructor order. If any provider throws, the exception leaves
    // get and no ChangePassCodeUseCase is built.
    return newInstance(clearDataOnSignedOutUseCaseProvider.get(), passCodeSetUseCaseProvider.get(), passCodeDecryptUseCaseProvider.get(), biometryDisableUseCaseProvider.get(), refreshTokenUseCaseProvider.get(), saveLockScreenStateUseCaseProvider.get(), loggerProvider.get());
  }

  public static SecurityViewModelFactory create(
      Provider<ClearAllDataUseCase> clearDataOnSignedOutUseCaseProvider,
      Provider<PassCodeSaver> passCodeSetUseCaseProvider,
      Provider<PassCodeTokenDecryptor> passCodeDecryptUseCaseProvider,
      Provider<BiometryDisableUseCase> biometryDisableUseCaseProvider,
      Provider<TokenRefresher> refreshTokenUseCaseProvider,
      Provider<SaveLockScreenStateUseCase> saveLockScreenStateUseCaseProvider,
      Provider<Logger> loggerProvider) {
    // Same argument order as the constructor; nothing is resolved here.
    return new SecurityViewModelFactory(clearDataOnSignedOutUseCaseProvider, passCodeSetUseCaseProvider, passCodeDecryptUseCaseProvider, biometryDisableUseCaseProvider, refreshTokenUseCaseProvider, saveLockScreenStateUseCaseProvider, loggerProvider);
  }

  /**
   * Takes already-resolved values, so callers can build the use case without any providers.
   */
  public static ChangePassCodeUseCase newInstance(ClearAllDataUseCase clearDataOnSignedOutUseCase,
      PassCodeSaver passCodeSetUseCase, PassCodeTokenDecryptor passCodeDecryptUseCase,
      BiometryDisableUseCase biometryDisableUseCase, TokenRefresher refreshTokenUseCase,
      SaveLockScreenStateUseCase saveLockScreenStateUseCase, Logger logger) {
    // The argument order must match the ChangePassCodeUseCase constructor, since get relies on
    // this method for every instance.
    return new ChangePassCodeUseCase(clearDataOnSignedOutUseCase, passCodeSetUseCase, passCodeDecryptUseCase, biometryDisableUseCase, refreshTokenUseCase, saveLockScreenStateUseCase, logger);
  }
}
