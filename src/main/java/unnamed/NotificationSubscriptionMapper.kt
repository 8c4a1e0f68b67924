/*
 * Matches each API channel string to ChannelType by exact, case-sensitive apiName; duplicate
 * entries are both kept, and toData writes apiName back.
 */
package unnamed

/** Subscriptions between the API and the domain; channels the app doesn't know are left out. */
object NotificationSubscriptionMapper {

    fun toDomain(items: List<NotificationSubscriptionItem>): List<ChannelPreference> =
        items.mapNotNull { item ->
            ChannelPreference.ChannelType.values().firstOrNull { it.apiName == item.channel }
                ?.let { ChannelPreference(it, item.enabled) }
        }

    fun toData(item: ChannelPreference) = NotificationSubscriptionItem(item.channel.apiName, item.enabled)
}
