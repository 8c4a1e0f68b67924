package unnamed

/**
 * Repository for channel preferences, exposed as gb3 for reads and f10 for writes.
 */
interface SubscriptionRepository {
    fun fetchSubscriptions(): gb3<List<ChannelPreference>>

    fun updateSubscription(item: ChannelPreference): f10
}
