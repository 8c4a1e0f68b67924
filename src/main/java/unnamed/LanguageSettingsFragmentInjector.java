/*
 * Exposes one typed method through which FragmentComponent injects LanguageSettingsFragment.
 * OriginatingElement ties this entry point to that fragment class.
 */
package unnamed;

import com.miralio.investor.presentation.settings.language.LanguageSettingsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * LanguageSettingsFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LanguageSettingsFragment.class
)
public interface LanguageSettingsFragmentInjector {
  /**
   * Fills the members of a fragment instance that already exists; nothing is constructed here.
   */
  void injectLanguageSettingsFragment(LanguageSettingsFragment languageSettingsFragment);
}
