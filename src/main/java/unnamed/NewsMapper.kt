/*
 * Maps API news to NotificationItem one by one, in list order, with the creation date formatted.
 */
package unnamed

import com.miralio.investor.data.utils.DateFormatter

/** News of the API to the items the screens show; image paths are resolved against the images host. */
object NewsMapper {

    fun mapApiNewsList(items: List<ApiNewsList.ApiNewsListItem>, imageUrl: String): List<NotificationItem> =
        items.map { mapApiNewsItem(it, imageUrl) }

    /**
     * Only the first image counts; an absolute URL stays as is, a path joins imageUrl with exactly
     * one slash: host/ and /a.png give host/a.png; no images give null.
     */
    fun mapApiNewsItem(item: ApiNewsList.ApiNewsListItem, imageUrl: String) = NotificationItem(
        id = item.id,
        title = item.title,
        description = item.subtitle,
        body = item.body,
        time = DateFormatter.formatDateDefault(item.created),
        isRead = item.isRead,
        imageUri = item.images.orEmpty().firstOrNull()?.let { if (it.contains("://")) it else imageUrl.trimEnd('/') + "/" + it.trimStart('/') }
    )
}
