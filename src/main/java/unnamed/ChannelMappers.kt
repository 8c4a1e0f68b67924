/*
 * Converts notification settings between the UI form (NotificationSection,
 * NotificationsItemSettings) and the domain form (ChannelPreference) in both directions, one level
 * at a time up to lists.
 */
package unnamed

fun NotificationSection.toDomain() =
    when (this) {
        NotificationSection.INVESTMENTS_UPDATES ->
            ChannelPreference.ChannelType.INVESTMENT_UPDATES
    }

/**
 * The else branch sends any other channel type to INVESTMENTS_UPDATES as well.
 */
fun ChannelPreference.ChannelType.toUIModel(): NotificationSection =
    when (this) {
        ChannelPreference.ChannelType.INVESTMENT_UPDATES ->
            NotificationSection.INVESTMENTS_UPDATES
        else -> NotificationSection.INVESTMENTS_UPDATES
    }


fun NotificationsItemSettings.toDomain() =
    ChannelPreference(itemType.toDomain(), enabled)

fun ChannelPreference.toUIModel() =
    NotificationsItemSettings(channel.toUIModel(), enabled)

fun List<ChannelPreference>.toUIModel() =
    this.map { it.toUIModel() }
