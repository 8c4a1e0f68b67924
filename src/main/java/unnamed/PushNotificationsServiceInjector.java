/*
 * Declares the method ServiceComponent implements to fill the injected fields of the push
 * notifications service.
 */
package unnamed;

import com.miralio.investor.presentation.messaging.push.PushNotificationsService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in ServiceComponent. The component implements it to inject the members of
 * PushNotificationsService.
 */
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = PushNotificationsService.class
)
public interface PushNotificationsServiceInjector {
  /**
   * Receives the service instance and injects its fields in place.
   */
  void injectPushNotificationsService(PushNotificationsService pushNotificationsService);
}
