/*
 * Dagger factory for InvestmentDetailsFeeReportViewModel. The constructor or the static create()
 * stores five providers. Each get() call takes one object from every provider and passes them to
 * newInstance, which calls the view model constructor. The providers follow one positional order
 * through the constructor, create, get, newInstance and the view model constructor, so reordering
 * one list means reordering all of them.
 */
package unnamed;

import com.miralio.investor.presentation.DialogRequests;
import com.miralio.investor.presentation.investment.details.report.InvestmentDetailsFeeReportViewModel;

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
public final class InvestmentDetailsFeeReportViewModelFactory implements Factory<InvestmentDetailsFeeReportViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<InvestmentDataStore> investmentStateProvider;

  // The DialogRequests provider is kept under the field name appStateProvider, so the type, not
  // the name, shows what it supplies.
  private final Provider<DialogRequests> appStateProvider;

  private final Provider<InvestmentApi> repositoryProvider;

  private final Provider<FaqManager> faqFlowProvider;

  public InvestmentDetailsFeeReportViewModelFactory(Provider<Analytics> analyticsProvider,
      Provider<InvestmentDataStore> investmentStateProvider,
      Provider<DialogRequests> appStateProvider, Provider<InvestmentApi> repositoryProvider,
      Provider<FaqManager> faqFlowProvider) {
    this.analyticsProvider = analyticsProvider;
    this.investmentStateProvider = investmentStateProvider;
    this.appStateProvider = appStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.faqFlowProvider = faqFlowProvider;
  }

  @Override
  public InvestmentDetailsFeeReportViewModel get() {
    // Providers are resolved in field order on each call, and each call returns a new view model.
    // Whether the dependencies are shared between view models depends on how each provider is
    // scoped.
    return newInstance(analyticsProvider.get(), investmentStateProvider.get(), appStateProvider.get(), repositoryProvider.get(), faqFlowProvider.get());
  }

  public static InvestmentDetailsFeeReportViewModelFactory create(
      Provider<Analytics> analyticsProvider,
      Provider<InvestmentDataStore> investmentStateProvider,
      Provider<DialogRequests> appStateProvider, Provider<InvestmentApi> repositoryProvider,
      Provider<FaqManager> faqFlowProvider) {
    // Only wires the providers into a new factory; no dependency is resolved until get() runs.
    return new InvestmentDetailsFeeReportViewModelFactory(analyticsProvider, investmentStateProvider, appStateProvider, repositoryProvider, faqFlowProvider);
  }

  public static InvestmentDetailsFeeReportViewModel newInstance(Analytics analytics,
      InvestmentDataStore investmentState, DialogRequests appState, InvestmentApi repository,
      FaqManager faqFlow) {
    // Builds the view model straight from five objects that are already at hand, with no providers
    // involved.
    return new InvestmentDetailsFeeReportViewModel(analytics, investmentState, appState, repository, faqFlow);
  }
}
