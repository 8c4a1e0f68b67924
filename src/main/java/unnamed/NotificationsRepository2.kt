/*
 * Serves notifications from FundApi2 and keeps two in-memory caches: fetched items by id and the
 * latest unread count. getNotifications and markAsRead fill the item map that getNotification
 * reads. List loads, markAllAsRead and markAsRead update the count that hasNewNotifications
 * returns when no reload is requested.
 */
package unnamed

import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class NotificationsRepository2 @Inject constructor(
    private val api: Lazy<FundApi2>,
    @Named private val appVersion: String,
    private val appConfig: AppConfigProvider
) : NotificationsRepository {

    private val notificationsMap: ConcurrentHashMap<Int, NotificationItem> = ConcurrentHashMap()
    private val unreadCount = AtomicInteger(0)

    /**
     * Fails with NullPointerException, delivered as the Single's error, when the id has not been
     * cached by this instance.
     */
    override fun getNotification(id: Int): Single<NotificationItem> =
        Single.fromCallable { notificationsMap[id]!! }

    override fun getNotifications(offset: Int, limit: Int): Single<List<NotificationItem>> {
        val imageUrl = appConfig.imagesHostUrl
        return api.get().getNews(offset, limit, appVersion)
            .map { metaWrapper ->
                unreadCount.set(metaWrapper.totals.unread)
                NewsMapper.mapApiNewsList(metaWrapper.result, imageUrl)
            }
            .doOnSuccess { list -> list.forEach { notificationsMap[it.id] = it } }
    }

    override fun hasNewNotifications(forceReload: Boolean): Single<Boolean> {
        val source = if (forceReload) {
            // Limit 0 fetches only the totals; this fresh count is not stored in unreadCount.
            api.get().getNews(0, 0, appVersion)
                .map { it.totals.unread }
        } else {
            Single.just(unreadCount.get())
        }
        return source.map { it > 0 }
    }

    override fun markAllAsRead(): Completable =
        api.get().readAllNews(appVersion)
            .doOnComplete { unreadCount.set(0) }

    override fun markAsRead(id: Int): Single<NotificationItem> =
        api.get().patchNews(id, ApiUpdateNewsRequest(true))
            .map { NewsMapper.mapApiNewsItem(it, appConfig.imagesHostUrl) }
            .doOnSuccess { item ->
                notificationsMap[item.id] = item
                // Marking one item read lowers the cached count by one, e.g. 3 becomes 2.
                unreadCount.decrementAndGet()
            }

}
