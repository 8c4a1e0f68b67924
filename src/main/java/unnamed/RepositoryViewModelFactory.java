/*
 * Dagger factory that builds a GetInvestmentDetailsUseCase from an InvestmentRepository and then
 * injects Analytics as a separate step. get constructs the instance through newInstance and only
 * afterwards calls AnalyticsUtils.injectAnalytics. The object is therefore complete only once get
 * returns.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryViewModelFactory implements Factory<GetInvestmentDetailsUseCase> {
  private final Provider<InvestmentRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public RepositoryViewModelFactory(Provider<InvestmentRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GetInvestmentDetailsUseCase get() {
    GetInvestmentDetailsUseCase instance = newInstance(repositoryProvider.get());
    // Analytics is set after construction, so the use case's constructor cannot see it. Callers
    // that use newInstance alone get an instance without Analytics.
    AnalyticsUtils.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static RepositoryViewModelFactory create(
      Provider<InvestmentRepository> repositoryProvider, Provider<Analytics> analyticsProvider) {
    return new RepositoryViewModelFactory(repositoryProvider, analyticsProvider);
  }

  public static GetInvestmentDetailsUseCase newInstance(InvestmentRepository repository) {
    return new GetInvestmentDetailsUseCase(repository);
  }
}
