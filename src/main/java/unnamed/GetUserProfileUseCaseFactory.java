/*
 * Static construction point for GetUserProfileUseCase, with the UserApi as its only dependency;
 * the private constructor leaves newInstance as the sole entry.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds GetUserProfileUseCase; analytics is injected afterwards as a member.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserProfileUseCaseFactory {
  private GetUserProfileUseCaseFactory() {
  }

  public static GetUserProfileUseCase newInstance(UserApi authRepository) {
    // Builds a new instance on every call; any single-instance scoping happens where the result is
    // kept.
    return new GetUserProfileUseCase(authRepository);
  }
}
