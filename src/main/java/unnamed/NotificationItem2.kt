/*
 * Notification data whose only mutable field is isRead, so its equality can change.
 */
package unnamed

data class NotificationItem2(
        val id: Int,
        val dateMs: Long,
        val title: String,
        val description: String?,
        val body: String?,
        val imageUri: String?,
        var isRead: Boolean
) {
    /**
     * Prints the name NotificationItem, without the 2.
     */
    override fun toString(): String =
            "NotificationItem(id=$id, dateMs=$dateMs, title=$title, description=$description, body=$body, imageUri=$imageUri, isRead=$isRead)"
}
