/*
 * Dagger factory that builds FundPoaSignedViewModel from six providers stored as fields. get takes
 * one value from each provider in constructor order and passes them to newInstance, which calls
 * the view model constructor. create is the static way to build the factory. Nothing is cached, so
 * each get yields a new view model and queries every provider again.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.presentation.fund.details.overview.FundOverviewStore;
import com.miralio.investor.presentation.fund.details.poa.FundPoaSignedViewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FundPoaSignedViewModelFactory implements Factory<FundPoaSignedViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> routerProvider;

  private final Provider<FundOverviewStore> sharedStateProvider;

  private final Provider<FundApi> fundDataRepositoryProvider;

  public FundPoaSignedViewModelFactory(Provider<Application> appProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Analytics> analyticsProvider, Provider<Navigator> routerProvider,
      Provider<FundOverviewStore> sharedStateProvider,
      Provider<FundApi> fundDataRepositoryProvider) {
    this.appProvider = appProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.sharedStateProvider = sharedStateProvider;
    this.fundDataRepositoryProvider = fundDataRepositoryProvider;
  }

  @Override
  public FundPoaSignedViewModel get() {
    // The six values are fetched in parameter order and passed by position, so if the view model's
    // constructor parameters are reordered, this call must be reordered too.
    return newInstance(appProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get(), routerProvider.get(), sharedStateProvider.get(), fundDataRepositoryProvider.get());
  }

  /**
   * Takes the same six providers, in the same order, as the constructor and returns a new factory
   * on every call.
   */
  public static FundPoaSignedViewModelFactory create(Provider<Application> appProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Analytics> analyticsProvider, Provider<Navigator> routerProvider,
      Provider<FundOverviewStore> sharedStateProvider,
      Provider<FundApi> fundDataRepositoryProvider) {
    return new FundPoaSignedViewModelFactory(appProvider, savedStateHandleProvider, analyticsProvider, routerProvider, sharedStateProvider, fundDataRepositoryProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved, with no providers
   * involved, so it can be called with explicit arguments outside the graph.
   */
  public static FundPoaSignedViewModel newInstance(Application app,
      SavedStateHandle savedStateHandle, Analytics analyticsTracker, Navigator router,
      FundOverviewStore sharedState, FundApi fundApi) {
    return new FundPoaSignedViewModel(app, savedStateHandle, analyticsTracker, router, sharedState, fundApi);
  }
}
