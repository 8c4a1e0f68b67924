/*
 * Dagger factory for InvestmentsHistoryViewModel. Five providers are stored through the
 * constructor or the static create(). Each get() call resolves every provider in turn and passes
 * the results to newInstance, which calls the view model constructor. The argument order is
 * positional and identical in every member, so a change to one list must be matched in the others.
 */
package unnamed;

import com.miralio.investor.presentation.DialogRequests;
import com.miralio.investor.presentation.maintabs.portfolio.history.InvestmentsHistoryViewModel;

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
    "rawtypes"
})
public final class InvestmentsHistoryViewModelFactory implements Factory<InvestmentsHistoryViewModel> {
  // This provider supplies DialogRequests despite its appStateProvider name.
  private final Provider<DialogRequests> appStateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<InvestmentState> portfolioStateProvider;

  private final Provider<Navigator> routerProvider;

  // Supplies the use case that newInstance passes on as getHistoryInvestments.
  private final Provider<InvestmentsHistoryUseCase> getHistoryInvestmentsProvider;

  public InvestmentsHistoryViewModelFactory(Provider<DialogRequests> appStateProvider,
      Provider<Analytics> analyticsProvider,
      Provider<InvestmentState> portfolioStateProvider,
      Provider<Navigator> routerProvider,
      Provider<InvestmentsHistoryUseCase> getHistoryInvestmentsProvider) {
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.portfolioStateProvider = portfolioStateProvider;
    this.routerProvider = routerProvider;
    this.getHistoryInvestmentsProvider = getHistoryInvestmentsProvider;
  }

  @Override
  public InvestmentsHistoryViewModel get() {
    // A new view model is built on every call, using freshly resolved dependencies in field order.
    // Sharing between view models comes only from the providers' own scoping.
    return newInstance(appStateProvider.get(), analyticsProvider.get(), portfolioStateProvider.get(), routerProvider.get(), getHistoryInvestmentsProvider.get());
  }

  public static InvestmentsHistoryViewModelFactory create(
      Provider<DialogRequests> appStateProvider, Provider<Analytics> analyticsProvider,
      Provider<InvestmentState> portfolioStateProvider,
      Provider<Navigator> routerProvider,
      Provider<InvestmentsHistoryUseCase> getHistoryInvestmentsProvider) {
    return new InvestmentsHistoryViewModelFactory(appStateProvider, analyticsProvider, portfolioStateProvider, routerProvider, getHistoryInvestmentsProvider);
  }

  public static InvestmentsHistoryViewModel newInstance(DialogRequests appState,
      Analytics analytics, InvestmentState portfolioState, Navigator router,
      InvestmentsHistoryUseCase getHistoryInvestments) {
    // Direct constructor call for callers that already hold all five dependencies.
    return new InvestmentsHistoryViewModel(appState, analytics, portfolioState, router, getHistoryInvestments);
  }
}
