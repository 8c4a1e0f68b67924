/*
 * Creates InvestmentsHistoryUseCase for Dagger by passing an InvestmentApi and an InvestmentState
 * straight to its constructor. It offers only this static call.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds InvestmentsHistoryUseCase; analytics is injected afterwards as a member.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHistoryInvestmentsUseCaseFactory {
  private GetHistoryInvestmentsUseCaseFactory() {
  }

  public static InvestmentsHistoryUseCase newInstance(InvestmentApi repository, InvestmentState state) {
    return new InvestmentsHistoryUseCase(repository, state);
  }
}
