/*
 * Drives the power-of-attorney consent screen for the fund currently held in the shared overview
 * store. On construction it loads that fund's PoA details from the fund API into
 * poaDetailsLiveData. onAgree logs a sign click, submits the agreement and, on success, navigates
 * to the signed screen with the fund id and the returned poaId. Both requests send failures to
 * handleError, which picks between a generic error dialog and one whose action goes back. Both
 * return without doing anything while the store holds no fund details.
 */
package com.miralio.investor.presentation.fund.details.poa

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.fund.details.overview.FundOverviewStore
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.AppConfigProvider
import unnamed.FundApi
import unnamed.HintDialogRequest
import unnamed.Navigator
import unnamed.PoaClickSignEvent
import unnamed.PoaDetails
import unnamed.ScreenName
import unnamed.FundArchivedException

@HiltViewModel
class FundPoaAgreementViewModel @Inject constructor(
        app: Application,
        private val analytics: Analytics,
        val router: Navigator,
        private val appState: DialogRequests,
        private val config: AppConfigProvider,
        private val sharedState: FundOverviewStore,
        private val fundDataRepository: FundApi
) : BaseViewModel(app, analytics) {

    override val screenName = ScreenName.POA_CONSENT

    private val _poaDetailsLiveData = MutableLiveData<PoaDetails>()
    val poaDetailsLiveData: LiveData<PoaDetails> = _poaDetailsLiveData

    /**
     * Read from the config provider on each access, not cached here.
     */
    val poaUrl get() = config.poaUrl

    /**
     * Created lazily once, so every GoBackError dialog receives the same lambda; invoking it
     * leaves this screen.
     */
    val goBack: () -> Unit by lazy { { router.back() } }

    init {
        loadPoa()
    }

    private fun handleError(err: Throwable) {
        // An archived fund gets the generic error without a back action; any other failure shows a
        // dialog that calls goBack.
        if (err is FundArchivedException) {
            appState.requestHintDialog(HintDialogRequest.GenericError.params)
        } else {
            appState.requestHintDialog(HintDialogRequest.GoBackError(goBack).params)
        }
    }

    private fun loadPoa() {
        // With no fund details there is no id to request, so loading is skipped and
        // poaDetailsLiveData stays empty.
        val fund = sharedState.fundDetails.value ?: return
        fundDataRepository
                .getPoaDetails(fund.id)
                .subscribeBy("get_poa", {
                    _poaDetailsLiveData.postValue(it)
                }, {
                    handleError(it)
                })
    }

    fun onAgree() {
        val fund = sharedState.fundDetails.value ?: return
        // The click is logged before the request, so it is recorded even when agreeing fails.
        analytics.event(PoaClickSignEvent(fundId = fund.id, screenName = screenName))
        fundDataRepository
                .agreeWithPoa(fund.id)
                .subscribeBy("agree_with_poa", {
                    // poaId is taken from the agreement response, not from the details loaded
                    // earlier.
                    FundPoaSignedViewModel.navigate(router, fund.id, it.poaId)
                }, {
                    handleError(it)
                })
    }
}
