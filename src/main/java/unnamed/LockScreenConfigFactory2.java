/*
 * Builds an EnableFingerprintUseCase for Dagger from six providers: the lock-screen store, crypto
 * helper, encrypted data store API, config saver, passcode fetch use case and logger. The static
 * create wraps the providers in a factory, get pulls one value from each provider, and newInstance
 * passes those values to the use case's constructor in that same order. The factory keeps no state
 * beyond the providers it is given, so one instance can build any number of use cases.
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
public final class LockScreenConfigFactory2 implements Factory<EnableFingerprintUseCase> {
  /**
   * Each provider is stored unresolved and called only when get runs.
   */
  private final Provider<LockScreenStore> lockScreenStateProvider;

  private final Provider<CryptoHelper> encryptionToolkitProvider;

  private final Provider<EncryptedDataStoreApi> encryptedDataStoreApiProvider;

  private final Provider<LockScreenConfigSaver> saveLockScreenConfigUseCaseProvider;

  private final Provider<FetchPassCodeUseCase> passCodeDataFetchUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers, so building the factory creates none of the dependencies.
   */
  public LockScreenConfigFactory2(Provider<LockScreenStore> lockScreenStateProvider,
      Provider<CryptoHelper> encryptionToolkitProvider,
      Provider<EncryptedDataStoreApi> encryptedDataStoreApiProvider,
      Provider<LockScreenConfigSaver> saveLockScreenConfigUseCaseProvider,
      Provider<FetchPassCodeUseCase> passCodeDataFetchUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.lockScreenStateProvider = lockScreenStateProvider;
    this.encryptionToolkitProvider = encryptionToolkitProvider;
    this.encryptedDataStoreApiProvider = encryptedDataStoreApiProvider;
    this.saveLockScreenConfigUseCaseProvider = saveLockScreenConfigUseCaseProvider;
    this.passCodeDataFetchUseCaseProvider = passCodeDataFetchUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EnableFingerprintUseCase get() {
    // Asks every provider for a value on each call and returns a new use case each time; whether
    // the dependencies inside are shared depends on each provider's scope, not on this factory.
    return newInstance(lockScreenStateProvider.get(), encryptionToolkitProvider.get(), encryptedDataStoreApiProvider.get(), saveLockScreenConfigUseCaseProvider.get(), passCodeDataFetchUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Only wraps the providers, taking them in the same order as the constructor; nothing is
   * resolved until get is called.
   */
  public static LockScreenConfigFactory2 create(
      Provider<LockScreenStore> lockScreenStateProvider,
      Provider<CryptoHelper> encryptionToolkitProvider,
      Provider<EncryptedDataStoreApi> encryptedDataStoreApiProvider,
      Provider<LockScreenConfigSaver> saveLockScreenConfigUseCaseProvider,
      Provider<FetchPassCodeUseCase> passCodeDataFetchUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new LockScreenConfigFactory2(lockScreenStateProvider, encryptionToolkitProvider, encryptedDataStoreApiProvider, saveLockScreenConfigUseCaseProvider, passCodeDataFetchUseCaseProvider, loggerProvider);
  }

  /**
   * Builds the use case from values that are already resolved, so it can be wired by hand without
   * any providers; the arguments follow the order in which get supplies them.
   */
  public static EnableFingerprintUseCase newInstance(LockScreenStore lockScreenState,
      CryptoHelper encryptionToolkit, EncryptedDataStoreApi encryptedDataStoreApi,
      LockScreenConfigSaver saveLockScreenConfigUseCase,
      FetchPassCodeUseCase passCodeDataFetchUseCase, Logger logger) {
    return new EnableFingerprintUseCase(lockScreenState, encryptionToolkit, encryptedDataStoreApi, saveLockScreenConfigUseCase, passCodeDataFetchUseCase, logger);
  }
}
