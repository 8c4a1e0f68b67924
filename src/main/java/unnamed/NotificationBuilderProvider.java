/*
 * Supplies a Notification.Builder whenever a caller needs one.
 */
package unnamed;

import android.app.Notification;

public interface NotificationBuilderProvider {

  Notification.Builder createBuilder();

}
