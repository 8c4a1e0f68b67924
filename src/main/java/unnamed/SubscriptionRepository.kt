package unnamed

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Repository for channel preferences, exposed as Single for reads and Completable for writes.
 */
interface SubscriptionRepository {
    fun fetchSubscriptions(): Single<List<ChannelPreference>>

    fun updateSubscription(item: ChannelPreference): Completable
}
