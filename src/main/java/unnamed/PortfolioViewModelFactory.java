/*
 * Dagger factory that builds PortfolioViewModel from seven injected dependencies. It holds a
 * Provider for each dependency, and get resolves all of them and passes the results to
 * newInstance, which calls the constructor. create builds the factory from the same providers as
 * the constructor, and newInstance can be called directly when the dependencies are already at
 * hand.
 */
package unnamed;

import com.miralio.investor.presentation.DialogRequests;
import com.miralio.investor.presentation.maintabs.portfolio.PortfolioViewModel;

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
public final class PortfolioViewModelFactory implements Factory<PortfolioViewModel> {
  // Providers are kept unresolved; nothing is fetched from them until get runs.
  private final Provider<DialogRequests> appStateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<InvestmentApi> repositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<TabState> mainTabsStateProvider;

  private final Provider<InvestmentState> portfolioStateProvider;

  private final Provider<Navigator> routerProvider;

  public PortfolioViewModelFactory(Provider<DialogRequests> appStateProvider,
      Provider<Analytics> analyticsProvider, Provider<InvestmentApi> repositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<TabState> mainTabsStateProvider,
      Provider<InvestmentState> portfolioStateProvider, Provider<Navigator> routerProvider) {
    this.appStateProvider = appStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.mainTabsStateProvider = mainTabsStateProvider;
    this.portfolioStateProvider = portfolioStateProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PortfolioViewModel get() {
    // Each call asks every provider again and builds a new view model, so two calls yield two
    // instances. Whether they share dependency objects depends on how each provider is scoped.
    // Arguments are resolved in declaration order, the same order the PortfolioViewModel
    // constructor takes them.
    return newInstance(appStateProvider.get(), analyticsProvider.get(), repositoryProvider.get(), notificationsRepositoryProvider.get(), mainTabsStateProvider.get(), portfolioStateProvider.get(), routerProvider.get());
  }

  public static PortfolioViewModelFactory create(Provider<DialogRequests> appStateProvider,
      Provider<Analytics> analyticsProvider, Provider<InvestmentApi> repositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<TabState> mainTabsStateProvider,
      Provider<InvestmentState> portfolioStateProvider, Provider<Navigator> routerProvider) {
    // Same as calling the constructor; it simply passes on the providers.
    return new PortfolioViewModelFactory(appStateProvider, analyticsProvider, repositoryProvider, notificationsRepositoryProvider, mainTabsStateProvider, portfolioStateProvider, routerProvider);
  }

  public static PortfolioViewModel newInstance(DialogRequests appState, Analytics analytics,
      InvestmentApi repository, NotificationsRepository notificationsRepository,
      TabState mainTabsState, InvestmentState portfolioState, Navigator router) {
    return new PortfolioViewModel(appState, analytics, repository, notificationsRepository, mainTabsState, portfolioState, router);
  }
}
