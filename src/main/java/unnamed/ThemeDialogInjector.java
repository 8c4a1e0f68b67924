/*
 * Declares the entry point that the Hilt fragment component implements, so that ThemeDialog's
 * injected members are filled from that component's bindings.
 */
package unnamed;

import com.miralio.investor.presentation.settings.theme.ThemeDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * ThemeDialog.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ThemeDialog.class
)
public interface ThemeDialogInjector {
  /**
   * The dialog's injected fields stay unset until this runs.
   */
  void injectThemeDialog(ThemeDialog themeDialog);
}
