package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Objects;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ThemeControllerFactory implements Factory<ThemeController> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<KeyValueStorage> prefsProvider;

  public ThemeControllerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<KeyValueStorage> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ThemeController get() {
    return provideThemeController(module, contextProvider.get(), prefsProvider.get());
  }

  public static ThemeControllerFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<KeyValueStorage> prefsProvider) {
    return new ThemeControllerFactory(module, contextProvider, prefsProvider);
  }

  public static ThemeController provideThemeController(AppModule instance, Context context,
      KeyValueStorage prefs) {
    return Objects.requireNonNull(instance.provideThemeController(context, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
