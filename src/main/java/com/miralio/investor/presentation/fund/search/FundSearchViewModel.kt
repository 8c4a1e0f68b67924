/*
 * Drives the fund lookup screen, where the user types a fund code or link. `onInput` keeps the raw
 * text and enables continuing only when it is not blank. `onSearch` trims that text and passes it
 * to the find-fund use case. On success it logs a success event and navigates to fund details with
 * the returned id. On failure it logs a failed event and posts a localized error that
 * `onClearInput` resets to null. The companion's `navigate` routes to the fund search action.
 */
package com.miralio.investor.presentation.fund.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.miralio.investor.R
import com.miralio.investor.presentation.fund.details.FundDetailsViewModel
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.Analytics
import unnamed.FindFundUseCase
import unnamed.Navigator
import unnamed.ScreenName
import unnamed.SearchJoinClickSearchFailedEvent
import unnamed.SearchJoinClickSearchSuccessEvent
import androidx.lifecycle.MutableLiveData as ValueLiveData

@HiltViewModel
class FundSearchViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    private val router: Navigator,
    private val findFundUseCase: FindFundUseCase,
) : BaseViewModel(app, analytics) {

    /**
     * Last text from `onInput`, stored untrimmed; trimming happens only when a search starts.
     */
    private var codeOrLink: String = ""

    private val _canContinueLive = ValueLiveData<Boolean>()
    fun canContinueLive(): LiveData<Boolean> = _canContinueLive
    private val _errorLive = MutableLiveData<String>()
    val errorLive: LiveData<String> = _errorLive

    override val screenName: ScreenName = ScreenName.CODE_INPUT

    fun onClearInput() {
        _errorLive.postValue(null)
    }

    fun onInput(text: String) {
        codeOrLink = text
        // Whitespace-only input such as "   " counts as blank, so continuing stays disabled.
        _canContinueLive.postValue(text.isNotBlank())
    }

    fun onSearch() {
        val input = codeOrLink.trim()
        // If the guard is hit, false is posted again and the use case is not called.
        if (input.isBlank()) {
            _canContinueLive.postValue(false)
            return
        }
        findFundUseCase.execute(FindFundUseCase.FindFundParams(input, this), { fundId ->
            analytics.event(
                SearchJoinClickSearchSuccessEvent(input, fundId, screenName)
            )
            FundDetailsViewModel.navigate(router, fundId, screenName)
        }, {
            analytics.event(
                SearchJoinClickSearchFailedEvent(input, screenName)
            )
            // The message stays shown until `onClearInput` posts null.
            _errorLive.postValue(app.getString(R.string.fund_search_input_error))
        }
        )
    }

    companion object {
        fun navigate(router: Navigator) {
            router.navigateTo(R.id.action_fund_search)
        }
    }
}
