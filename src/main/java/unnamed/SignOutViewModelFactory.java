/*
 * Dagger factory that produces ClearAllDataUseCase instances from eight providers. get resolves
 * every provider on each call and hands the results, in constructor order, to newInstance, which
 * constructs a new use case. create only wraps the constructor. newInstance lets callers build the
 * use case from dependencies they already hold, without going through providers.
 */
package unnamed;

import com.miralio.investor.data.store.auth.AuthStore;
import com.miralio.investor.data.store.fcm.FcmStore;
import com.miralio.investor.data.store.fundlist.FundListStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata and QualifierMetadata mean the binding is unscoped and unqualified. That is
 * why get builds a new instance on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignOutViewModelFactory implements Factory<ClearAllDataUseCase> {
  // Providers are stored, not resolved, so no dependency is fetched until get runs. Whether get
  // receives a fresh or shared dependency depends on each provider's own scoping.
  private final Provider<AuthStore> authStateProvider;

  private final Provider<FcmStore> fcmTokenStateProvider;

  private final Provider<FundListStore> fundListStateProvider;

  private final Provider<EncryptedDataStoreApi> encryptedDataStoreApiProvider;

  private final Provider<ClearTokenUseCase> clearTokenUseCaseProvider;

  private final Provider<SignOutLockScreenUseCase> updateLockScreenOnSignedOutUseCaseProvider;

  private final Provider<BiometryDisableUseCase> biometryDisableUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  // Only stores the providers. No provider is called during construction.
  public SignOutViewModelFactory(Provider<AuthStore> authStateProvider,
      Provider<FcmStore> fcmTokenStateProvider, Provider<FundListStore> fundListStateProvider,
      Provider<EncryptedDataStoreApi> encryptedDataStoreApiProvider,
      Provider<ClearTokenUseCase> clearTokenUseCaseProvider,
      Provider<SignOutLockScreenUseCase> updateLockScreenOnSignedOutUseCaseProvider,
      Provider<BiometryDisableUseCase> biometryDisableUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.authStateProvider = authStateProvider;
    this.fcmTokenStateProvider = fcmTokenStateProvider;
    this.fundListStateProvider = fundListStateProvider;
    this.encryptedDataStoreApiProvider = encryptedDataStoreApiProvider;
    this.clearTokenUseCaseProvider = clearTokenUseCaseProvider;
    this.updateLockScreenOnSignedOutUseCaseProvider = updateLockScreenOnSignedOutUseCaseProvider;
    this.biometryDisableUseCaseProvider = biometryDisableUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ClearAllDataUseCase get() {
    // Each call resolves all eight providers in declared order and builds a new
    // ClearAllDataUseCase. Any reuse of dependencies happens only inside the providers.
    return newInstance(authStateProvider.get(), fcmTokenStateProvider.get(), fundListStateProvider.get(), encryptedDataStoreApiProvider.get(), clearTokenUseCaseProvider.get(), updateLockScreenOnSignedOutUseCaseProvider.get(), biometryDisableUseCaseProvider.get(), loggerProvider.get());
  }

  public static SignOutViewModelFactory create(Provider<AuthStore> authStateProvider,
      Provider<FcmStore> fcmTokenStateProvider, Provider<FundListStore> fundListStateProvider,
      Provider<EncryptedDataStoreApi> encryptedDataStoreApiProvider,
      Provider<ClearTokenUseCase> clearTokenUseCaseProvider,
      Provider<SignOutLockScreenUseCase> updateLockScreenOnSignedOutUseCaseProvider,
      Provider<BiometryDisableUseCase> biometryDisableUseCaseProvider,
      Provider<Logger> loggerProvider) {
    // Returns a new factory on each call and does not touch any provider.
    return new SignOutViewModelFactory(authStateProvider, fcmTokenStateProvider, fundListStateProvider, encryptedDataStoreApiProvider, clearTokenUseCaseProvider, updateLockScreenOnSignedOutUseCaseProvider, biometryDisableUseCaseProvider, loggerProvider);
  }

  // Parameter order mirrors the ClearAllDataUseCase constructor it calls.
  public static ClearAllDataUseCase newInstance(AuthStore authStore, FcmStore fcmTokenStore,
      FundListStore fundListStore, EncryptedDataStoreApi encryptedDataStoreApi,
      ClearTokenUseCase clearTokenUseCase,
      SignOutLockScreenUseCase updateLockScreenOnSignedOutUseCase,
      BiometryDisableUseCase biometryDisableUseCase, Logger logger) {
    return new ClearAllDataUseCase(authStore, fcmTokenStore, fundListStore, encryptedDataStoreApi, clearTokenUseCase, updateLockScreenOnSignedOutUseCase, biometryDisableUseCase, logger);
  }
}
