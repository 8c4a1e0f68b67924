/*
 * Dagger factory that builds an InvestmentDetailsViewModel from six providers. create wraps the
 * providers in a factory. get resolves each provider on every call and hands the values to
 * newInstance, which calls the view model constructor directly. The factory holds no other state,
 * so each get returns a new view model.
 */
package unnamed;

import com.miralio.investor.presentation.DialogRequests;
import com.miralio.investor.presentation.investment.details.InvestmentDetailsViewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InvestmentDetailsViewModelFactory implements Factory<InvestmentDetailsViewModel> {
  /**
   * Providers stay unresolved until get runs, so building the factory creates none of the
   * dependencies.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DialogRequests> appStateProvider;

  private final Provider<Router> routerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InvestmentDataStore> investmentStateProvider;

  private final Provider<GetInvestmentDetailsUseCase> investmentDetailsUseCaseProvider;

  public InvestmentDetailsViewModelFactory(Provider<Analytics> analyticsProvider,
      Provider<DialogRequests> appStateProvider, Provider<Router> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestmentDataStore> investmentStateProvider,
      Provider<GetInvestmentDetailsUseCase> investmentDetailsUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appStateProvider = appStateProvider;
    this.routerProvider = routerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.investmentStateProvider = investmentStateProvider;
    this.investmentDetailsUseCaseProvider = investmentDetailsUseCaseProvider;
  }

  @Override
  public InvestmentDetailsViewModel get() {
    // Resolves the six providers in constructor order, then delegates. An exception from any
    // provider propagates out of get, and no view model is built.
    return newInstance(analyticsProvider.get(), appStateProvider.get(), routerProvider.get(), savedStateHandleProvider.get(), investmentStateProvider.get(), investmentDetailsUseCaseProvider.get());
  }

  public static InvestmentDetailsViewModelFactory create(Provider<Analytics> analyticsProvider,
      Provider<DialogRequests> appStateProvider, Provider<Router> routerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InvestmentDataStore> investmentStateProvider,
      Provider<GetInvestmentDetailsUseCase> investmentDetailsUseCaseProvider) {
    // Does nothing beyond calling the constructor with the same arguments in the same order.
    return new InvestmentDetailsViewModelFactory(analyticsProvider, appStateProvider, routerProvider, savedStateHandleProvider, investmentStateProvider, investmentDetailsUseCaseProvider);
  }

  public static InvestmentDetailsViewModel newInstance(Analytics analytics,
      DialogRequests appState, Router router, SavedStateHandle savedStateHandle,
      InvestmentDataStore investmentState, GetInvestmentDetailsUseCase investmentDetailsUseCase) {
    // Builds the view model from values the caller has already resolved, bypassing the providers.
    return new InvestmentDetailsViewModel(analytics, appState, router, savedStateHandle, investmentState, investmentDetailsUseCase);
  }
}
