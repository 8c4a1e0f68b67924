/*
 * Property event for NOTIFICATIONS_ENABLED whose params map the field's tag to the flag.
 */
package unnamed

data class NotificationsEnabledProperty(
    private val notificationsEnabled: Boolean,
) : PropertyEvent(
    InvestorField.NOTIFICATIONS_ENABLED,
) {
    override fun createParams(): Map<String, Any?> {
        return mapOf(
            propertyType.tag to notificationsEnabled,
        )
    }
}
