/*
 * OriginatingElement records NotificationDetailsFragment as this entry point's source, and the
 * single method is the hook through which its fields get filled.
 */
package unnamed;

import com.miralio.investor.presentation.notification.NotificationDetailsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * NotificationDetailsFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationDetailsFragment.class
)
public interface NotificationDetailsFragmentInjector {
  /**
   * Injection can use FragmentComponent's bindings and those of its parent activity and singleton
   * components.
   */
  void injectNotificationDetailsFragment(NotificationDetailsFragment notificationDetailsFragment);
}
