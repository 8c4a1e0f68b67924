/*
 * Creates AccountWithinBoundsUseCase for Dagger by passing the fund and account sources straight
 * to its constructor. The class cannot be instantiated and offers only this static call.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds AccountWithinBoundsUseCase; analytics is injected afterwards as a member.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAccountWithinBoundsUseCaseFactory {
  private GetAccountWithinBoundsUseCaseFactory() {
  }

  public static AccountWithinBoundsUseCase newInstance(FundApi fundRepository, AccountRepository accountRepository) {
    return new AccountWithinBoundsUseCase(fundRepository, accountRepository);
  }
}
