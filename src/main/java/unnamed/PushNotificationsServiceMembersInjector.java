/*
 * Holds the static setter used while injecting the push service; the class only groups that
 * method.
 */
package unnamed;

import com.miralio.investor.data.store.fcm.FcmStore;
import com.miralio.investor.presentation.messaging.push.PushNotificationsService;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets the FCM token store of PushNotificationsService when the service component injects it.
 */
@DaggerGenerated
public final class PushNotificationsServiceMembersInjector {
  /**
   * Private, so no instance is ever made.
   */
  private PushNotificationsServiceMembersInjector() {
  }

  @InjectedFieldSignature("com.miralio.investor.presentation.messaging.push.PushNotificationsService.fcmTokenState")
  public static void injectFcmTokenState(PushNotificationsService instance, FcmStore fcmTokenState) {
    // Plain field write, so fcmTokenState must be a non-private field of the service.
    instance.fcmTokenState = fcmTokenState;
  }
}
