/*
 * Notification row model; only isRead is mutable, for marking read.
 */
package unnamed

data class NotificationAdapterItem(
    val id: Int,
    val time: String,
    val title: String,
    val description: String?,
    var isRead: Boolean,
    val hasBody: Boolean
)
