/*
 * Dagger Factory for the logger that FeatureLoggerModule provides under a name qualifier. get()
 * and the static method both call the module each time, so the module decides whether instances
 * are shared.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

/**
 * Factory for the AppStart logger that FeatureLoggerModule provides.
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class AppStartLoggerFactory implements Factory<Logger> {
  private final FeatureLoggerModule module;

  /**
   * Keeps the module; nothing is built until get() is called.
   */
  public AppStartLoggerFactory(FeatureLoggerModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideAppStartLogger(module);
  }

  public static AppStartLoggerFactory create(FeatureLoggerModule module) {
    return new AppStartLoggerFactory(module);
  }

  public static Logger provideAppStartLogger(FeatureLoggerModule instance) {
    // A null from the module throws NullPointerException here instead of being injected.
    return Objects.requireNonNull(instance.provideAppStartLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
