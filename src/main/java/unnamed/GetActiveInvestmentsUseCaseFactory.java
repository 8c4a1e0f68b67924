/*
 * Creates GetActiveInvestmentsUseCase for Dagger from an InvestmentApi and the shared
 * InvestmentState. It passes both straight to the constructor; the class cannot be instantiated.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds GetActiveInvestmentsUseCase; analytics is injected afterwards as a member.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetActiveInvestmentsUseCaseFactory {
  private GetActiveInvestmentsUseCaseFactory() {
  }

  public static GetActiveInvestmentsUseCase newInstance(InvestmentApi repository, InvestmentState state) {
    return new GetActiveInvestmentsUseCase(repository, state);
  }
}
