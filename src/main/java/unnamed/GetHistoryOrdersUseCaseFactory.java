/*
 * Creates ClosedOrdersUseCase for Dagger from a single InvestmentApi passed to its constructor.
 * The private constructor leaves only this static call.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds ClosedOrdersUseCase; analytics is injected afterwards as a member.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHistoryOrdersUseCaseFactory {
  private GetHistoryOrdersUseCaseFactory() {
  }

  public static ClosedOrdersUseCase newInstance(InvestmentApi repository) {
    return new ClosedOrdersUseCase(repository);
  }
}
