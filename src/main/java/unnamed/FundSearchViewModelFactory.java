/*
 * Dagger Factory for FundSearchViewModel. get() reads the Application, Analytics, Navigator and
 * FindFundUseCase providers and hands the values to newInstance, which calls the view model's
 * constructor, so every get() builds a new view model. The static create and newInstance methods
 * let callers build the factory or the view model directly.
 */
package unnamed;

import android.app.Application;

import com.miralio.investor.presentation.fund.search.FundSearchViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FundSearchViewModelFactory implements Factory<FundSearchViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Navigator> routerProvider;

  private final Provider<FindFundUseCase> findFundUseCaseProvider;

  public FundSearchViewModelFactory(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<Navigator> routerProvider,
      Provider<FindFundUseCase> findFundUseCaseProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
    this.routerProvider = routerProvider;
    this.findFundUseCaseProvider = findFundUseCaseProvider;
  }

  public static FundSearchViewModelFactory create(Provider<Application> appProvider,
      Provider<Analytics> analyticsProvider, Provider<Navigator> routerProvider,
      Provider<FindFundUseCase> findFundUseCaseProvider) {
    return new FundSearchViewModelFactory(appProvider, analyticsProvider, routerProvider, findFundUseCaseProvider);
  }

  /**
   * The argument order must match the FundSearchViewModel constructor, since the values are passed
   * straight through.
   */
  public static FundSearchViewModel newInstance(Application app, Analytics analytics,
      Navigator router, FindFundUseCase findFundUseCase) {
    return new FundSearchViewModel(app, analytics, router, findFundUseCase);
  }

  @Override
  public FundSearchViewModel get() {
    // Each provider is read once per call, in constructor order.
    return newInstance(appProvider.get(), analyticsProvider.get(), routerProvider.get(), findFundUseCaseProvider.get());
  }
}
