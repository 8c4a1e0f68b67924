/*
 * Dagger factory that builds a FindFundUseCase from the FundApi provider and then injects
 * Analytics into it as a member.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FundViewModelFactory implements Factory<FindFundUseCase> {
  private final Provider<FundApi> fundRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public FundViewModelFactory(Provider<FundApi> fundRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.fundRepositoryProvider = fundRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FindFundUseCase get() {
    // Construction comes first and analytics injection second; each get call asks both providers
    // again.
    FindFundUseCase instance = newInstance(fundRepositoryProvider.get());
    AnalyticsUtils.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static FundViewModelFactory create(Provider<FundApi> fundRepositoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new FundViewModelFactory(fundRepositoryProvider, analyticsProvider);
  }

  /**
   * Calls only the constructor, so instances made here directly get no Analytics injected.
   */
  public static FindFundUseCase newInstance(FundApi fundRepository) {
    return new FindFundUseCase(fundRepository);
  }
}
