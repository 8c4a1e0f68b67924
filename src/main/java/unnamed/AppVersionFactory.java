/*
 * Static provider that returns AppRouterModule's version string after a null check.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Objects;

/**
 * Static form of AppRouterModule.provideAppVersion: the version name sent in the App-Version header.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppVersionFactory {
  private AppVersionFactory() {
  }

  public static String provideAppVersion(AppRouterModule module) {
    // The module returns a constant, so with the code shown this check never throws.
    return Objects.requireNonNull(module.provideAppVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
