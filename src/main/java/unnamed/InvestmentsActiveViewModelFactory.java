/*
 * Dagger factory for InvestmentsActiveViewModel. It holds eight providers, and get asks each of
 * them for a value and passes all eight to newInstance, which calls the view model constructor in
 * the same order. create is a static wrapper around the constructor. Provider field names follow
 * the view model's parameter names, not the types they provide, so each field's declared type
 * shows what it actually supplies.
 */
package unnamed;

import com.miralio.investor.presentation.DialogRequests;
import com.miralio.investor.presentation.maintabs.portfolio.active.InvestmentsActiveViewModel;
import com.miralio.investor.data.store.fundlist.FundListStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "cast"
})
public final class InvestmentsActiveViewModelFactory implements Factory<InvestmentsActiveViewModel> {
  // Named after the appState parameter but supplies DialogRequests.
  private final Provider<DialogRequests> appStateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<InvestmentState> portfolioStateProvider;

  // Named after the router parameter but supplies a Navigator.
  private final Provider<Navigator> routerProvider;

  private final Provider<GetActiveInvestmentsUseCase> getActiveInvestmentsProvider;

  // Named after the fundRepo parameter but supplies a FundApi.
  private final Provider<FundApi> fundRepoProvider;

  // Named after the mainTabsState parameter but supplies a TabState.
  private final Provider<TabState> mainTabsStateProvider;

  // Named after the fundListState parameter but supplies a FundListStore.
  private final Provider<FundListStore> fundListStateProvider;

  public InvestmentsActiveViewModelFactory(Provider<DialogRequests> appStateProvider,
      Provider<Analytics> analyticsProvider,
      Provider<InvestmentState> portfolioStateProvider, Provider<Navigator> routerProvider,
      Provider<GetActiveInvestmentsUseCase> getActiveInvestmentsProvider,
      Provider<FundApi> fundRepoProvider, Provider<TabState> mainTabsStateProvider,
      Provider<FundListStore> fundListStateProvider) {
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.portfolioStateProvider = portfolioStateProvider;
    this.routerProvider = routerProvider;
    this.getActiveInvestmentsProvider = getActiveInvestmentsProvider;
    this.fundRepoProvider = fundRepoProvider;
    this.mainTabsStateProvider = mainTabsStateProvider;
    this.fundListStateProvider = fundListStateProvider;
  }

  @Override
  public InvestmentsActiveViewModel get() {
    // Every call reads all eight providers and builds a new view model; whether a provider returns
    // a shared or a fresh object depends on that provider, not on this class.
    return newInstance(appStateProvider.get(), analyticsProvider.get(), portfolioStateProvider.get(), routerProvider.get(), getActiveInvestmentsProvider.get(), fundRepoProvider.get(), mainTabsStateProvider.get(), fundListStateProvider.get());
  }

  // Takes the providers in the same order as the constructor and forwards them unchanged.
  public static InvestmentsActiveViewModelFactory create(
      Provider<DialogRequests> appStateProvider, Provider<Analytics> analyticsProvider,
      Provider<InvestmentState> portfolioStateProvider, Provider<Navigator> routerProvider,
      Provider<GetActiveInvestmentsUseCase> getActiveInvestmentsProvider,
      Provider<FundApi> fundRepoProvider, Provider<TabState> mainTabsStateProvider,
      Provider<FundListStore> fundListStateProvider) {
    return new InvestmentsActiveViewModelFactory(appStateProvider, analyticsProvider, portfolioStateProvider, routerProvider, getActiveInvestmentsProvider, fundRepoProvider, mainTabsStateProvider, fundListStateProvider);
  }

  // Lets a view model be built from plain instances without providers; the argument order must
  // match the InvestmentsActiveViewModel constructor.
  public static InvestmentsActiveViewModel newInstance(DialogRequests appState,
      Analytics analytics, InvestmentState portfolioState, Navigator router,
      GetActiveInvestmentsUseCase getActiveInvestments, FundApi fundRepo,
      TabState mainTabsState, FundListStore fundListState) {
    return new InvestmentsActiveViewModel(appState, analytics, portfolioState, router, getActiveInvestments, fundRepo, mainTabsState, fundListState);
  }
}
