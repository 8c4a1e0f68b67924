/*
 * Dagger factory that builds a KycDetailsViewModel from five providers: application, analytics,
 * auth store, navigator and KYC navigator. create wraps the providers in a factory. get resolves
 * every provider at call time and passes the results to newInstance, so each get returns a new
 * view model built from what the providers supply then. newInstance can also be called directly
 * with dependencies that are already built.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.data.store.auth.AuthStore;
import com.miralio.investor.presentation.kyc.KycNavigator;
import com.miralio.investor.presentation.kyc.details.KycDetailsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KycDetailsViewModelFactory implements Factory<KycDetailsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AuthStore> authStateProvider;

  private final Provider<Navigator> routerProvider;

  private final Provider<KycNavigator> kycFlowProvider;

  public KycDetailsViewModelFactory(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<AuthStore> authStateProvider,
      Provider<Navigator> routerProvider, Provider<KycNavigator> kycFlowProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.authStateProvider = authStateProvider;
    this.routerProvider = routerProvider;
    this.kycFlowProvider = kycFlowProvider;
  }

  @Override
  public KycDetailsViewModel get() {
    // Provider values are fetched in constructor argument order on each call, and the factory
    // keeps none of them.
    return newInstance(appProvider.get(), analyticsProvider.get(), authStateProvider.get(), routerProvider.get(), kycFlowProvider.get());
  }

  public static KycDetailsViewModelFactory create(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<AuthStore> authStateProvider,
      Provider<Navigator> routerProvider, Provider<KycNavigator> kycFlowProvider) {
    return new KycDetailsViewModelFactory(appProvider, analyticsProvider, authStateProvider, routerProvider, kycFlowProvider);
  }

  public static KycDetailsViewModel newInstance(Application app, Analytics analytics,
      AuthStore authState, Navigator router, KycNavigator kycFlow) {
    return new KycDetailsViewModel(app, analytics, authState, router, kycFlow);
  }
}
