/*
 * Dagger factory that produces FetchLockScreenConfigUseCase instances, not a view model, from four
 * providers: a lock screen store, a passcode fetch use case, a biometry data loader and a logger.
 * get resolves every provider once per call and passes the results to newInstance. create wraps a
 * set of providers in a new factory, while newInstance builds the use case directly from values
 * already in hand.
 */
package unnamed;

import com.miralio.investor.data.store.lockscreen.LockScreenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockScreenViewModelFactory2 implements Factory<FetchLockScreenConfigUseCase> {
  private final Provider<LockScreenStore> lockScreenStateProvider;

  /**
   * Supplies a FetchPassCodeUseCase despite the field's name.
   */
  private final Provider<FetchPassCodeUseCase> passCodeDataFetchUseCaseProvider;

  private final Provider<BiometryDataLoader> biometryDataFetchUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public LockScreenViewModelFactory2(Provider<LockScreenStore> lockScreenStateProvider,
      Provider<FetchPassCodeUseCase> passCodeDataFetchUseCaseProvider,
      Provider<BiometryDataLoader> biometryDataFetchUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.lockScreenStateProvider = lockScreenStateProvider;
    this.passCodeDataFetchUseCaseProvider = passCodeDataFetchUseCaseProvider;
    this.biometryDataFetchUseCaseProvider = biometryDataFetchUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FetchLockScreenConfigUseCase get() {
    // Each get produces a new use case; the dependencies are shared only if their providers return
    // shared instances.
    return newInstance(lockScreenStateProvider.get(), passCodeDataFetchUseCaseProvider.get(), biometryDataFetchUseCaseProvider.get(), loggerProvider.get());
  }

  public static LockScreenViewModelFactory2 create(
      Provider<LockScreenStore> lockScreenStateProvider,
      Provider<FetchPassCodeUseCase> passCodeDataFetchUseCaseProvider,
      Provider<BiometryDataLoader> biometryDataFetchUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new LockScreenViewModelFactory2(lockScreenStateProvider, passCodeDataFetchUseCaseProvider, biometryDataFetchUseCaseProvider, loggerProvider);
  }

  /**
   * Static, so generated components can build the use case without holding a factory instance.
   */
  public static FetchLockScreenConfigUseCase newInstance(LockScreenStore lockScreenState,
      FetchPassCodeUseCase passCodeDataFetchUseCase,
      BiometryDataLoader biometryDataFetchUseCase, Logger logger) {
    return new FetchLockScreenConfigUseCase(lockScreenState, passCodeDataFetchUseCase, biometryDataFetchUseCase, logger);
  }
}
