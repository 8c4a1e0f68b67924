/*
 * Static construction point for OpenOrdersUseCase: newInstance wraps the given InvestmentApi, and
 * the class itself cannot be instantiated.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds OpenOrdersUseCase; analytics is injected afterwards as a member.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOpenOrdersUseCaseFactory {
  private GetOpenOrdersUseCaseFactory() {
  }

  public static OpenOrdersUseCase newInstance(InvestmentApi repository) {
    // No caching: each call returns a new use case.
    return new OpenOrdersUseCase(repository);
  }
}
