/*
 * Updates the attribution store and user properties from the conversion map; with a partner key it
 * also builds PartnerData, sets it in memory and saves it as JSON through the encrypted store on
 * the io scheduler, where a failed save is reported and then ignored.
 */
package unnamed

import android.app.Application
import com.miralio.investor.data.store.appsflyer.AppsFlyerAttributionStore
import com.miralio.investor.data.utils.GsonUtils
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

/**
 * Keeps the install's AppsFlyer conversion data: in the attribution store, as user properties,
 * and, when it names a partner (track_uid / agent), as the partner data saved for registration
 * (PartnerDataRestorer reads it back on the next start).
 */
class StoreAppsFlyerConversionUseCase @Inject constructor(
    private val app: Application,
    private val appsFlyerState: AppsFlyerAttributionStore,
    private val analytics: Analytics,
    @Named private val logger: Logger,
    private val encryptedStore: EncryptedDataStoreApi
) : AttributionHandler {

    override fun execute(params: Map<String, String>): Completable {
        logger.d("store conversion data")
        // These store updates run when execute is called, not on subscription; only the encrypted
        // save waits for subscribe.
        appsFlyerState.conversionData.setValue(params)
        appsFlyerState.setUserProperties(params)
        // Neither track_uid nor agent present: nothing about partners is stored.
        if (params["track_uid"] == null && params["agent"] == null) return Completable.complete()

        // A missing or non-numeric agent_timestamp, e.g. "abc", becomes 0; the other params keys
        // stay null when absent.
        val partnerData = PartnerData(
            trackUid = params["track_uid"],
            agentFullPath = params["agent_full_path"],
            agentTimestamp = params["agent_timestamp"]?.toLongOrNull() ?: 0L,
            agent = params["agent"],
            appsflyerId = getAppsFlyerId(app),
            appsflyerAppId = getAppsFlyerAppId(app)
        )
        // Set before the save, so it holds even when the save fails.
        appsFlyerState.partnerData.setValue(partnerData)
        return encryptedStore.savePartnerData(GsonUtils.get().toJson(partnerData))
            .doOnError { analytics.error(DataStoreError("storePartner"), it) }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
    }
}
