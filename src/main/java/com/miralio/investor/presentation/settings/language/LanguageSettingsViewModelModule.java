/*
 * Registers the language settings view model with Hilt through a pair of modules keyed by one
 * string. The key set entry is contributed in the singleton component, and the view model itself
 * is bound into a map in the view model component. Changing either literal alone breaks the
 * pairing.
 */
package com.miralio.investor.presentation.settings.language;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;
import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = LanguageSettingsViewModel.class
)
public final class LanguageSettingsViewModelModule {
  private LanguageSettingsViewModelModule() {
  }

  /**
   * Installed app-wide so the key is available outside any view model scope.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class LanguageSettingsViewModelKeys {
    private LanguageSettingsViewModelKeys() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Equals the StringKey below; both are the view model's fully qualified class name.
      return "com.miralio.investor.presentation.settings.language.LanguageSettingsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class LanguageSettingsViewModelBinds {
    private LanguageSettingsViewModelBinds() {
    }

    /**
     * LanguageSettingsViewModel must be assignable to ViewModel, the map's value type, for
     * this to compile.
     */
    @Binds
    @IntoMap
    @StringKey("com.miralio.investor.presentation.settings.language.LanguageSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LanguageSettingsViewModel vm);
  }
}
