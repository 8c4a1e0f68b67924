/*
 * Static construction point for GetBalanceUseCase from an AccountRepository; only newInstance is
 * reachable, since the constructor is private.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds GetBalanceUseCase; analytics is injected afterwards as a member.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserAccountUseCaseFactory {
  private GetUserAccountUseCaseFactory() {
  }

  public static GetBalanceUseCase newInstance(AccountRepository repository) {
    // Each call creates a separate instance around the repository argument it is given.
    return new GetBalanceUseCase(repository);
  }
}
