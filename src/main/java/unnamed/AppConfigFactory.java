/*
 * Dagger factory that asks the module it was built with for the app config provider. It caches
 * nothing, so every get call asks the module again.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfigFactory implements Factory<AppConfigProvider> {
  private final AppModule module;

  public AppConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppConfigProvider get() {
    return provideAppConfig(module);
  }

  public static AppConfigFactory create(AppModule module) {
    return new AppConfigFactory(module);
  }

  public static AppConfigProvider provideAppConfig(AppModule instance) {
    // If the module returns null, this line throws a NullPointerException with this message, so
    // null never reaches the injection site.
    return Objects.requireNonNull(instance.provideAppConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
