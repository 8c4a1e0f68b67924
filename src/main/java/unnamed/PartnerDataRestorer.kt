/*
 * Restores saved partner data into the AppsFlyer attribution store when the returned Completable
 * is subscribed. Stored JSON is parsed with Gson; if nothing is stored, or reading or parsing
 * fails, the value from getPartnerCookie is used instead. Whichever value results is written to
 * the store's partnerData, and the Completable then completes.
 */
package unnamed

import android.app.Application
import com.miralio.investor.data.store.appsflyer.AppsFlyerAttributionStore
import com.miralio.investor.data.utils.GsonUtils
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class PartnerDataRestorer @Inject constructor(
        private val app: Application,
        private val appsFlyerState: AppsFlyerAttributionStore,
        private val analytics: Analytics,
        @Named private val logger: Logger,
        private val encryptedStore: EncryptedDataStoreApi
) {

    /**
     * Work runs on the io scheduler, but defaultIfEmpty's argument, getPartnerCookie(app), is
     * evaluated eagerly on the calling thread when execute is called, even when stored data
     * exists.
     */
    fun execute(): Completable {
        logger.d("restore partnerData")
        return encryptedStore
                .partnerJsonData
                .map { partnerJsonData -> GsonUtils.get().fromJson(partnerJsonData, PartnerData::class.java) }
                .defaultIfEmpty(getPartnerCookie(app))
                .doOnError { e -> onRestoreError(e) }
                .onErrorResumeNext { e ->
                    logger.e("restore PartnerData from preferences error $e")
                    logger.d("getPartnerCookie due to an error")
                    Single.just(getPartnerCookie(app))
                }
                .doOnSuccess { partnerData -> onRestoreSuccess(partnerData) }
                .ignoreElement()
                .subscribeOn(Schedulers.io())
    }

    private fun onRestoreError(e: Throwable) {
        logger.e("restore PartnerData from preferences UNEXPECTED error $e")
        val event = DataStoreError("restorePartner")
        analytics.error(event, e)
    }

    private fun onRestoreSuccess(partnerData: PartnerData) {
        logger.d("restore PartnerData from preferences success $partnerData")
        appsFlyerState.partnerData.setValue(partnerData)
    }
}
