/*
 * Calls the module's url helper provider with the app config and rejects a null result, for use by
 * the generated singleton component.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Objects;

/**
 * Static form of UrlHelperModule.urlHelper.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UrlHelperFactory {
  /**
   * Private, so only the static method is used.
   */
  private UrlHelperFactory() {
  }

  public static BaseUrlStore urlHelper(UrlHelperModule module, AppConfigProvider appConfig) {
    // A null from the module fails here with NullPointerException.
    return Objects.requireNonNull(module.urlHelper(appConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
