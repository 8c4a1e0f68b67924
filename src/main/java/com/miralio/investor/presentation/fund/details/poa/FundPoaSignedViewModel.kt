/*
 * Backs the screen shown after a power of attorney is signed, where the signed document can be
 * downloaded. The companion builds the navigation bundle with the fund and PoA ids, and the view
 * model reads them back lazily from its SavedStateHandle under the same keys. onPdfClicked logs a
 * download click and asks the fund API to save the document to the given file, then publishes the
 * result through fileLiveData. When the view model is cleared, it marks the PoA as agreed in the
 * shared overview store and clears the refresh flag.
 */
package com.miralio.investor.presentation.fund.details.poa

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import com.miralio.investor.R
import com.miralio.investor.presentation.fund.details.overview.FundOverviewStore
import com.miralio.investor.presentation.mvvm.BaseViewModel
import unnamed.Analytics
import unnamed.FundApi
import unnamed.Navigator
import unnamed.PoaClickDownloadEvent
import unnamed.ScreenName
import androidx.lifecycle.SavedStateHandle
import unnamed.lazyUnsafe

@HiltViewModel
class FundPoaSignedViewModel @Inject constructor(
    app: Application,
    savedStateHandle: SavedStateHandle,
    private val analytics: Analytics,
    private val router: Navigator,
    private val sharedState: FundOverviewStore,
    private val fundDataRepository: FundApi
) : BaseViewModel(app, analytics) {

    companion object {

        /**
         * These keys are shared by buildArgs and the savedStateHandle reads below, so renaming one
         * side breaks the argument lookup.
         */
        private const val ATTR_FUND_ID = "ATTR_FUND_ID"
        private const val ATTR_POA_ID = "ATTR_POA_ID"

        /**
         * The agreement screen calls this once signing succeeds, passing both ids into the bundle
         * for the navigation action.
         */
        fun navigate(router: Navigator, fundId: Long, poaId: Long) {
            router.navigateTo(
                R.id.action_fund_details_to_poa_signed,
                buildArgs(fundId, poaId)
            )
        }

        private fun buildArgs(fundId: Long, poaId: Long) = Bundle().apply {
            putLong(
                ATTR_FUND_ID,
                fundId
            )
            putSerializable(
                ATTR_POA_ID,
                poaId
            )
        }
    }

    override val screenName = ScreenName.POA_DOWNLOAD

    /**
     * Read on first use and asserted non-null, so reaching this screen without the navigate
     * arguments throws on the first access, for example in onPdfClicked.
     */
    private val fundId by lazyUnsafe { savedStateHandle.get<Long>(ATTR_FUND_ID)!! }

    private val poaId by lazyUnsafe { savedStateHandle.get<Long>(ATTR_POA_ID)!! }

    private val fileProviderLiveData = MutableLiveData<File>()
    val fileLiveData: LiveData<File> = fileProviderLiveData

    /**
     * Lets any screen reading the shared store see the PoA as agreed, with no refresh requested.
     */
    private fun applySettingsAfterCompletingPoa() {
        sharedState.agreeWithPoa.setValue(true)
        sharedState.refreshNeeded.setValue(false)
    }

    override fun doClear() {
        // Applied on clear instead of in onDoneClicked, so the store update does not depend on the
        // user pressing done.
        applySettingsAfterCompletingPoa()
        super.doClear()
    }

    fun onDoneClicked() {
        router.back()
    }

    fun onPdfClicked(filePath: File) {
        // fundId is used only for the analytics event; the download itself is keyed by poaId.
        analytics.event(PoaClickDownloadEvent(fundId = fundId, screenName = screenName))
        fundDataRepository
            .downloadPoaDocument(
                poaId,
                filePath
            )
            .subscribeBy("download_poa", {
                // Posts the file emitted by downloadPoaDocument to fileLiveData, which the UI
                // observes.
                fileProviderLiveData.postValue(it)
            })
    }
}
