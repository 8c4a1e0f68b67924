/*
 * Calls the module's theme controller provider with the application and storage and rejects a null
 * result, for use by the generated singleton component.
 */
package unnamed;

import android.app.Application;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Objects;

/**
 * Static form of AppRouterModule.provideThemeController.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ThemeControllerFactory {
  /**
   * Private, so only the static method is used.
   */
  private ThemeControllerFactory() {
  }

  public static ThemeController provideThemeController(AppRouterModule module, Application app, KeyValueStorage storage) {
    // A null from the module fails here with NullPointerException instead of reaching the injected
    // code.
    return Objects.requireNonNull(module.provideThemeController(app, storage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
