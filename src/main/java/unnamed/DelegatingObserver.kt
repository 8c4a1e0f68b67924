/*
 * Sends each observed value to a handler chosen by id. Id 0 expects a Pair of a nullable
 * HttpTransaction and a Boolean, and launches a PayloadLoader in the fragment's lifecycle scope.
 * Any other id passes a Boolean to KycDetailsFragment.updateBinding.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import com.miralio.investor.presentation.kyc.details.KycDetailsFragment
import kotlinx.coroutines.launch

// Shared observer whose behaviour is selected by id
class DelegatingObserver(@JvmField val target: Any, @JvmField val id: Int) : Observer<Any?> {
	override fun onChanged(value: Any?) {
		when(id) {
			0 -> {
				val fragment = target as TransactionPayloadFragment
				// A value of another shape makes these casts throw ClassCastException.
				val (first, second) = value as Pair<*, *>
				val transaction = first as HttpTransaction?
				val flag = second as Boolean
				// A null transaction launches nothing.
				if (transaction != null) {
					fragment.lifecycleScope.launch(block = PayloadLoader(fragment, transaction, flag))
				}
			}
			else -> KycDetailsFragment.updateBinding(target as FragmentKycDetailsBinding, value as Boolean)
		}
	}
}
