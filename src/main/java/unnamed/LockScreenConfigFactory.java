/*
 * Dagger factory that builds a SignOutLockScreenUseCase from three providers: encrypted data
 * store, lock-screen config saver and logger. get pulls a value from each provider on every call
 * and passes them to newInstance, so any reuse of the result depends on the providers and the
 * component, not on this class. create and the constructor are equivalent, and newInstance builds
 * the use case directly from ready dependencies.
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
public final class LockScreenConfigFactory implements Factory<SignOutLockScreenUseCase> {
  private final Provider<EncryptedDataStoreApi> encryptedDataStoreApiProvider;

  private final Provider<LockScreenConfigSaver> saveLockScreenConfigUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public LockScreenConfigFactory(
      Provider<EncryptedDataStoreApi> encryptedDataStoreApiProvider,
      Provider<LockScreenConfigSaver> saveLockScreenConfigUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.encryptedDataStoreApiProvider = encryptedDataStoreApiProvider;
    this.saveLockScreenConfigUseCaseProvider = saveLockScreenConfigUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SignOutLockScreenUseCase get() {
    // Providers are queried in constructor-argument order, matching newInstance's parameter order.
    return newInstance(encryptedDataStoreApiProvider.get(), saveLockScreenConfigUseCaseProvider.get(), loggerProvider.get());
  }

  public static LockScreenConfigFactory create(
      Provider<EncryptedDataStoreApi> encryptedDataStoreApiProvider,
      Provider<LockScreenConfigSaver> saveLockScreenConfigUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new LockScreenConfigFactory(encryptedDataStoreApiProvider, saveLockScreenConfigUseCaseProvider, loggerProvider);
  }

  public static SignOutLockScreenUseCase newInstance(EncryptedDataStoreApi encryptedDataStoreApi,
      LockScreenConfigSaver saveLockScreenConfigUseCase, Logger logger) {
    return new SignOutLockScreenUseCase(encryptedDataStoreApi, saveLockScreenConfigUseCase, logger);
  }
}
