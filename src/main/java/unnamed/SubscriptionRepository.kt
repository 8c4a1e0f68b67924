package unnamed

import io.reactivex.rxjava3.core.Completable as f10
import io.reactivex.rxjava3.core.Single as gb3

/**
 * Repository for channel preferences, exposed as gb3 for reads and f10 for writes.
 */
interface SubscriptionRepository {
    fun fetchSubscriptions(): gb3<List<ChannelPreference>>

    fun updateSubscription(item: ChannelPreference): f10
}
