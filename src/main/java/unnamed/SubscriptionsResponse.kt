package unnamed

import com.google.gson.annotations.SerializedName

/** Answer of GET pmi/subscriptions/. */
data class SubscriptionsResponse(@SerializedName("result") val result: List<NotificationSubscriptionItem>)
