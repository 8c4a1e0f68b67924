/*
 * OriginatingElement names NotificationsSettingsInfoFragment as the class this entry point belongs
 * to; it holds nothing but the one injection method.
 */
package unnamed;

import com.miralio.investor.presentation.settings.notifications.bottom.NotificationsSettingsInfoFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * NotificationsSettingsInfoFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationsSettingsInfoFragment.class
)
public interface NotificationsSettingsInfoFragmentInjector {
  void injectNotificationsSettingsInfoFragment(NotificationsSettingsInfoFragment notificationsSettingsInfoFragment);
}
