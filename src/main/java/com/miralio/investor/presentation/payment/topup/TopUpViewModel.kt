/*
 * Shows a top-up prompt built from navigation arguments and, when the user accepts, logs a deposit
 * click and starts the deposit flow. The companion's args builds the Bundle that the lazy
 * properties read back from the SavedStateHandle, so both sides must agree on the three key
 * constants and their value types.
 */
package com.miralio.investor.presentation.payment.topup

import android.app.Application
import android.os.Bundle
import com.miralio.investor.R
import com.miralio.investor.presentation.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject
import unnamed.Analytics
import unnamed.ClickMakeDepositEvent
import unnamed.PaymentsNavigator
import unnamed.ScreenName
import androidx.lifecycle.SavedStateHandle

@HiltViewModel
class TopUpViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    private val paymentsFlow: PaymentsNavigator,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(
    app,
    analytics
) {

    /**
     * The !! means each key must be present, and the lazy read means a screen opened without args'
     * bundle fails only on first access, not at construction.
     */
    val actionTextRes by lazy { savedStateHandle.get<Int>(ATTR_ACTION_TEXT_RES)!! }
    val message by lazy { savedStateHandle.get<String>(ATTR_MESSAGE)!! }
    val balance by lazy { savedStateHandle.get<BigDecimal>(ATTR_BALANCE)!! }

    override val screenName: ScreenName = ScreenName.TOP_UP

    fun onTopUp() {
        // Reading balance here forces its lazy load, so the event carries the balance that args
        // put into the bundle.
        analytics.event(ClickMakeDepositEvent(balance, screenName))

        paymentsFlow.startDepositFlow(R.id.action_top_up_to_payments_frame)
    }

    companion object {

        const val ATTR_ACTION_TEXT_RES = "ATTR_ACTION_TEXT_RES"
        const val ATTR_MESSAGE = "ATTR_MESSAGE"
        const val ATTR_BALANCE = "ATTR_BALANCE"

        fun args(message: String, actionTextRes: Int, balance: BigDecimal): Bundle {
            return Bundle().apply {
                putInt(ATTR_ACTION_TEXT_RES, actionTextRes)
                putString(ATTR_MESSAGE, message)
                putSerializable(ATTR_BALANCE, balance)
            }
        }
    }
}
