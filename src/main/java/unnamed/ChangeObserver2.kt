package unnamed

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.miralio.investor.presentation.kyc.details.KycDetailsFragment
import androidx.lifecycle.Observer

/**
 * Shared observer: kind 0 shows the value in the transaction screen's binding,
 * any other kind forwards it to the KYC details screen.
 */
class ChangeObserver2(val target: Any, val kind: Int) : Observer<Any?> {

    /**
     * The casts throw ClassCastException if target or value does not match the type expected for
     * kind.
     */
    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                (target as TransactionActivity).transactionBinding.b.text = value as String?
            }
            else -> {
                // Any kind other than 0 takes this branch, so target must then be a
                // FragmentKycDetailsBinding.
                KycDetailsFragment.onFlagChanged(target as FragmentKycDetailsBinding, value as Boolean?)
            }
        }
    }
}
