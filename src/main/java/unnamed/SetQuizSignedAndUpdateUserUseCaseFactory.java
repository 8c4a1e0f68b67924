/*
 * Only a static builder; the private constructor blocks instances.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds SetQuizSignedAndUpdateUserUseCase; analytics is injected afterwards as a member.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetQuizSignedAndUpdateUserUseCaseFactory {
  private SetQuizSignedAndUpdateUserUseCaseFactory() {
  }

  /**
   * Unscoped, so each call yields a new use case built straight from the repository.
   */
  public static SetQuizSignedAndUpdateUserUseCase newInstance(UserAuthRepository authRepository) {
    return new SetQuizSignedAndUpdateUserUseCase(authRepository);
  }
}
