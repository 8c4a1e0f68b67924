/*
 * Dagger factory that builds FundDetailsOverviewViewModel from ten injected providers. create
 * wraps the constructor, the constructor only stores the providers, and get resolves every
 * provider and hands the results to newInstance, which calls the view model constructor. Each get
 * call makes a fresh view model. Whether its dependencies are shared between view models depends
 * on what each Provider returns.
 */
package unnamed;

import com.miralio.investor.presentation.DialogRequests;
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewViewModel;
import com.miralio.investor.presentation.fund.details.overview.FundOverviewStore;
import com.miralio.investor.presentation.fund.details.statistics.ChartDataStateStore;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FundDetailsOverviewViewModelFactory implements Factory<FundDetailsOverviewViewModel> {
  /**
   * Each field holds a provider rather than a value, so a dependency is looked up only when get
   * runs. Values are paired with constructor parameters by position, not by name.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FundOverviewStore> stateProvider;

  private final Provider<DialogRequests> appStateProvider;

  private final Provider<ChartDataStateStore> chartsDataSateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ChartBridge> fundDetailsBridgeProvider;

  private final Provider<FundApi> fundRepositoryProvider;

  private final Provider<TranslationRepository> localizationRepositoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<FaqManager> faqFlowProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency; each argument binds to the field in the same position.
   */
  public FundDetailsOverviewViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FundOverviewStore> stateProvider,
      Provider<DialogRequests> appStateProvider,
      Provider<ChartDataStateStore> chartsDataSateProvider,
      Provider<Analytics> analyticsProvider, Provider<ChartBridge> fundDetailsBridgeProvider,
      Provider<FundApi> fundRepositoryProvider, Provider<TranslationRepository> localizationRepositoryProvider,
      Provider<Router> routerProvider, Provider<FaqManager> faqFlowProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stateProvider = stateProvider;
    this.appStateProvider = appStateProvider;
    this.chartsDataSateProvider = chartsDataSateProvider;
    this.analyticsProvider = analyticsProvider;
    this.fundDetailsBridgeProvider = fundDetailsBridgeProvider;
    this.fundRepositoryProvider = fundRepositoryProvider;
    this.localizationRepositoryProvider = localizationRepositoryProvider;
    this.routerProvider = routerProvider;
    this.faqFlowProvider = faqFlowProvider;
  }

  /**
   * Calls get on all ten providers in field order on every invocation and passes the results
   * straight through. If a provider yields a new object on each call, each view model gets its own
   * copy.
   */
  @Override
  public FundDetailsOverviewViewModel get() {
    return newInstance(savedStateHandleProvider.get(), stateProvider.get(), appStateProvider.get(), chartsDataSateProvider.get(), analyticsProvider.get(), fundDetailsBridgeProvider.get(), fundRepositoryProvider.get(), localizationRepositoryProvider.get(), routerProvider.get(), faqFlowProvider.get());
  }

  /**
   * Static entry point that only forwards the ten providers to the constructor unchanged, in the
   * same order.
   */
  public static FundDetailsOverviewViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FundOverviewStore> stateProvider,
      Provider<DialogRequests> appStateProvider,
      Provider<ChartDataStateStore> chartsDataSateProvider,
      Provider<Analytics> analyticsProvider, Provider<ChartBridge> fundDetailsBridgeProvider,
      Provider<FundApi> fundRepositoryProvider, Provider<TranslationRepository> localizationRepositoryProvider,
      Provider<Router> routerProvider, Provider<FaqManager> faqFlowProvider) {
    return new FundDetailsOverviewViewModelFactory(savedStateHandleProvider, stateProvider, appStateProvider, chartsDataSateProvider, analyticsProvider, fundDetailsBridgeProvider, fundRepositoryProvider, localizationRepositoryProvider, routerProvider, faqFlowProvider);
  }

  /**
   * Builds the view model directly from ready values and bypasses the providers entirely. The
   * argument order here must match the view model constructor exactly, because values are passed
   * on by position.
   */
  public static FundDetailsOverviewViewModel newInstance(SavedStateHandle savedStateHandle,
      FundOverviewStore fundOverviewStore, DialogRequests dialogRequests,
      ChartDataStateStore chartDataStateStore, Analytics analytics, ChartBridge chartBridge,
      FundApi fundApi, TranslationRepository translationRepository, Router router,
      FaqManager faqRepository) {
    return new FundDetailsOverviewViewModel(savedStateHandle, fundOverviewStore, dialogRequests, chartDataStateStore, analytics, chartBridge, fundApi, translationRepository, router, faqRepository);
  }
}
