package unnamed

/** One in-app news item as the screens show it; imageUri is the first image's full URL. */
data class NotificationItem(
    val id: Int,
    val title: String,
    val description: String?,
    val body: String?,
    val time: String?,
    val isRead: Boolean,
    val imageUri: String?
)
