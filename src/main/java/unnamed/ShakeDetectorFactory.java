/*
 * Supplies the object from ShakeDetectorModule.shakeDetector; ScopeMetadata marks it as one
 * instance per singleton component.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Objects;

/**
 * Static form of ShakeDetectorModule.shakeDetector.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ShakeDetectorFactory {
  private ShakeDetectorFactory() {
  }

  public static FragmentManagerInitializer2 shakeDetector(ShakeDetectorModule module) {
    // A null from the module throws NullPointerException with this message.
    return Objects.requireNonNull(module.shakeDetector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
