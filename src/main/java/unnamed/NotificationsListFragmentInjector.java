/*
 * One method, one fragment class: OriginatingElement names NotificationsListFragment, and the
 * parameter type accepts that fragment and its subclasses.
 */
package unnamed;

import com.miralio.investor.presentation.notifications.NotificationsListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component implements it to inject the members of
 * NotificationsListFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NotificationsListFragment.class
)
public interface NotificationsListFragmentInjector {
  void injectNotificationsListFragment(NotificationsListFragment notificationsListFragment);
}
