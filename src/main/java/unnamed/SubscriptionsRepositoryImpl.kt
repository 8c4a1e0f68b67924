package unnamed

import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

import com.miralio.investor.data.store.settings.notifications.NotificationSettingsStore

@Singleton
class SubscriptionsRepositoryImpl @Inject constructor(
    private val api: Lazy<FundApi2>,
    private val state: NotificationSettingsStore
) : SubscriptionRepository {

    init {
        subscribeToSystemSettings()
    }

    private fun clearState() {
        state.subscriptions.clearValue()
    }

    private fun subscribeToSystemSettings() {
        // The clear runs inside map, before observeOn, so only the log message moves to the io
        // scheduler.
        state.systemSettings
            .liveChanges
            .filter { it.value == false }
            .map { clearState() }
            .observeOn(Schedulers.io())
            .subscribe { Logger2.d("Notifications system settings OFF - removed all subscriptions") }
    }

    override fun fetchSubscriptions(): Single<List<ChannelPreference>> {
        // The API instance is resolved when this method is called; subscribeOn moves only the
        // subscription to io.
        return getSubscriptionsFromNetwork()
            .map { NotificationSubscriptionMapper.toDomain(it.result) }
            .doOnSuccess { saveToState(it) }
            .subscribeOn(Schedulers.io())
    }

    private fun getSubscriptionsFromNetwork(): Single<SubscriptionsResponse> {
        return api.get().getNotificationsSubscriptions()
    }

    private fun saveToState(list: List<ChannelPreference>) {
        state.subscriptions.setValue(list)
    }

    override fun updateSubscription(item: ChannelPreference): Completable {
        return updateSubscriptionInNetwork(item)
            .doOnComplete {
                saveToState(item)
            }
            .doOnError {
                // Writes the stored list back unchanged with a true flag, because nothing was
                // saved before the failure.
                state.subscriptions.setValue(state.subscriptions.value, true)
            }
            .subscribeOn(Schedulers.io())
    }

    private fun updateSubscriptionInNetwork(item: ChannelPreference): Completable {
        return api.get().updateNotificationSubscription(NotificationSubscriptionMapper.toData(item))
    }

    private fun saveToState(item: ChannelPreference) {
        // Drops any entry for the same channel and appends the item, so [email, push] updated for
        // email gives [push, email']; a null list counts as empty.
        state.subscriptions.setValue(
            (state.subscriptions.value ?: emptyList())
                .filterNot { it.channel == item.channel }.plus(element = item)
        )
    }
}
