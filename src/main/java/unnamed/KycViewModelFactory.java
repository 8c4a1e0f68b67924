/*
 * Dagger factory for KycViewModel: it holds seven providers and, on each get, asks every one of
 * them for a value and passes the results to the view model's constructor. create and newInstance
 * are static entry points that build the factory and the view model respectively, without storing
 * anything.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.miralio.investor.data.store.auth.AuthStore;
import com.miralio.investor.data.store.kyc.KycSettingsStore;
import com.miralio.investor.presentation.kyc.KycViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KycViewModelFactory implements Factory<KycViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SavedStateHandle> argsProvider;

  private final Provider<AuthStore> authStateProvider;

  private final Provider<Navigator> routerProvider;

  private final Provider<KycSettingsStore> kycStateProvider;

  private final Provider<UserApi> authRepositoryProvider;

  public KycViewModelFactory(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<SavedStateHandle> argsProvider,
      Provider<AuthStore> authStateProvider, Provider<Navigator> routerProvider,
      Provider<KycSettingsStore> kycStateProvider, Provider<UserApi> authRepositoryProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.argsProvider = argsProvider;
    this.authStateProvider = authStateProvider;
    this.routerProvider = routerProvider;
    this.kycStateProvider = kycStateProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public KycViewModel get() {
    // Providers are asked in the constructor's parameter order, from Application to UserApi. No
    // value is cached, so every call resolves all seven again and returns a new view model.
    return newInstance(appProvider.get(), analyticsProvider.get(), argsProvider.get(), authStateProvider.get(), routerProvider.get(), kycStateProvider.get(), authRepositoryProvider.get());
  }

  public static KycViewModelFactory create(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<SavedStateHandle> argsProvider,
      Provider<AuthStore> authStateProvider, Provider<Navigator> routerProvider,
      Provider<KycSettingsStore> kycStateProvider, Provider<UserApi> authRepositoryProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new KycViewModelFactory(appProvider, analyticsProvider, argsProvider, authStateProvider, routerProvider, kycStateProvider, authRepositoryProvider);
  }

  /**
   * Takes already resolved values and forwards them unchanged, in the same order, to the
   * KycViewModel constructor.
   */
  public static KycViewModel newInstance(Application app, Analytics analytics,
      SavedStateHandle args, AuthStore authState, Navigator router, KycSettingsStore kycState,
      UserApi authRepository) {
    return new KycViewModel(app, analytics, args, authState, router, kycState, authRepository);
  }
}
