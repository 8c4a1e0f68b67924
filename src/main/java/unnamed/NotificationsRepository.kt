/*
 * Reads and per-item marking return Single, marking everything returns Completable;
 * getNotifications takes offset and limit, and hasNewNotifications defaults forceReload to true.
 */
package unnamed

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** The in-app news ("what's new") with their read state. */
interface NotificationsRepository {
    fun getNotification(id: Int): Single<NotificationItem>
    fun getNotifications(offset: Int, limit: Int): Single<List<NotificationItem>>
    fun hasNewNotifications(forceReload: Boolean = true): Single<Boolean>
    fun markAllAsRead(): Completable
    fun markAsRead(id: Int): Single<NotificationItem>
}
