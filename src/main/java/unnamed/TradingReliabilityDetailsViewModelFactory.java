/*
 * Builds TradingReliabilityDetailsViewModel instances for Dagger from eight injected providers.
 * The constructor only stores the providers. get asks each one for a value at call time and passes
 * all eight to newInstance, which calls the view model constructor with them in the same order.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.presentation.DialogRequests;
import com.miralio.investor.presentation.fund.details.reliability.TradingReliabilityDetailsViewModel;

import androidx.lifecycle.SavedStateHandle;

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
public final class TradingReliabilityDetailsViewModelFactory implements Factory<TradingReliabilityDetailsViewModel> {
  // Providers are held, not their values, so nothing is resolved until get runs.
  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppConfigProvider> configProvider;

  private final Provider<Navigator> routerProvider;

  private final Provider<DialogRequests> appStateProvider;

  private final Provider<FaqManager> faqProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Last provider; its value goes in the final constructor argument, named fundRepository.
  private final Provider<FundApi> fundRepositoryProvider;

  // Stores the providers without calling any of them.
  public TradingReliabilityDetailsViewModelFactory(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<AppConfigProvider> configProvider,
      Provider<Navigator> routerProvider, Provider<DialogRequests> appStateProvider,
      Provider<FaqManager> faqProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FundApi> fundRepositoryProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.routerProvider = routerProvider;
    this.appStateProvider = appStateProvider;
    this.faqProvider = faqProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.fundRepositoryProvider = fundRepositoryProvider;
  }

  @Override
  public TradingReliabilityDetailsViewModel get() {
    // Each call builds a new view model, calling every provider once in parameter order; if a
    // provider throws, no view model is created.
    return newInstance(appProvider.get(), analyticsProvider.get(), configProvider.get(), routerProvider.get(), appStateProvider.get(), faqProvider.get(), savedStateHandleProvider.get(), fundRepositoryProvider.get());
  }

  // Same as the constructor; it adds no caching, so each create call returns a separate factory.
  public static TradingReliabilityDetailsViewModelFactory create(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<AppConfigProvider> configProvider,
      Provider<Navigator> routerProvider, Provider<DialogRequests> appStateProvider,
      Provider<FaqManager> faqProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FundApi> fundRepositoryProvider) {
    return new TradingReliabilityDetailsViewModelFactory(appProvider, analyticsProvider, configProvider, routerProvider, appStateProvider, faqProvider, savedStateHandleProvider, fundRepositoryProvider);
  }

  // Takes already resolved values, so it can build the view model without providers; the argument
  // order must match the view model constructor.
  public static TradingReliabilityDetailsViewModel newInstance(Application app,
      Analytics analytics, AppConfigProvider config, Navigator router, DialogRequests appState,
      FaqManager faq, SavedStateHandle savedStateHandle, FundApi fundRepository) {
    return new TradingReliabilityDetailsViewModel(app, analytics, config, router, appState, faq, savedStateHandle, fundRepository);
  }
}
