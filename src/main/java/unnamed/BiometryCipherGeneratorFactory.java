/*
 * Static factory that supplies LockScreenModule's cipher provider to the dependency graph as a
 * singleton-scoped binding.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Objects;

/**
 * Static form of LockScreenModule.provideBiometryCipherGenerator.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BiometryCipherGeneratorFactory {
  private BiometryCipherGeneratorFactory() {
  }

  public static CipherProvider provideBiometryCipherGenerator(KeyStoreWrapper keyStoreWrapper, Logger logger) {
    // The provider method is not nullable, so a null result is rejected here with
    // NullPointerException instead of being injected.
    return Objects.requireNonNull(LockScreenModule.INSTANCE.provideBiometryCipherGenerator(keyStoreWrapper, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
