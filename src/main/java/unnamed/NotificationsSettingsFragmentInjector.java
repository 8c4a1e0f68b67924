/*
 * Its single method receives a NotificationsSettingsFragment; OriginatingElement marks that
 * fragment as where this entry point comes from.
 */
package unnamed;

import com.miralio.investor.presentation.settings.notifications.NotificationsSettingsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * NotificationsSettingsFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationsSettingsFragment.class
)
public interface NotificationsSettingsFragmentInjector {
  /**
   * Sets the fragment's injected fields and calls its injected methods, drawing on
   * FragmentComponent and the components above it.
   */
  void injectNotificationsSettingsFragment(NotificationsSettingsFragment notificationsSettingsFragment);
}
