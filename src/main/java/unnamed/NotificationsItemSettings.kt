/*
 * Pairs a notification section with whether it is enabled.
 */
package unnamed

data class NotificationsItemSettings(
	val itemType: NotificationSection,
	val enabled: Boolean,
)
