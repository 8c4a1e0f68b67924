/*
 * Emits the repository's subscriptions only when system settings report notifications enabled.
 * Otherwise it emits an empty list and never queries the repository.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.rxjava3.core.Single

@Singleton
class NotificationSubscriptionsUseCase @Inject constructor(
    private val repository: SubscriptionRepository,
    private val systemSettingsUseCase: GetSystemSettingsUseCase
) {
    private fun getSystemNotificationsState() = systemSettingsUseCase.execute()

    fun execute() = getSystemNotificationsState().flatMap { enabled ->
        if (enabled) repository.fetchSubscriptions() else Single.just(listOf())
    }
}
