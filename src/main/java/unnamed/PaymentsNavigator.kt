/*
 * Opens the payments frame in one of three cashier modes by passing a navigation action id and
 * bundled arguments to the injected Navigator. Each method defaults to the payments frame action
 * but accepts another action id. Only the CashierAction handed to
 * PaymentsFrameViewModel.bundleArgs differs between them, plus one extra argument for the history
 * flow.
 */
package unnamed

import android.app.Application
import com.miralio.investor.R
import com.miralio.investor.presentation.payment.PaymentsFrameViewModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentsNavigator @Inject constructor(
    val app: Application,
    private val router: Navigator
) {

    fun startDepositFlow(navigationId: Int = R.id.action_to_payments_frame) {
        router.navigateTo(navigationId, PaymentsFrameViewModel.bundleArgs(CashierAction.DEPOSIT))
    }

    fun startTransactionsHistoryFlow(navigationId: Int = R.id.action_to_payments_frame) {
        router.navigateTo(
            navigationId,
            PaymentsFrameViewModel.bundleArgs(
                CashierAction.TRANSACTIONS_HISTORY,
                false
            )
        )
    }

    fun startWithdrawalFlow(navigationId: Int = R.id.action_to_payments_frame) {
        router.navigateTo(
            navigationId,
            PaymentsFrameViewModel.bundleArgs(CashierAction.WITHDRAWAL)
        )
    }
}
