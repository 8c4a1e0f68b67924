/*
 * Observer that sends each changed value to one of two screens, chosen by the kind given at
 * construction. Kind 0 expects a transaction overview fragment and a pair holding a nullable
 * transaction and a URL-encoding flag, and refreshes the overview's texts and row visibility from
 * it. Any other kind hands a KYC details binding and text to a static binder.
 */
package unnamed

import android.view.View
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionOverviewFragment
import com.miralio.investor.presentation.kyc.details.KycDetailsFragment

public class ObserverAdapter(
    public val target: Any?,
    public val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // kind 0 fills the transaction overview, any other kind forwards text to the KYC details screen
        when (kind) {
            0 -> {
                val fragment = target as TransactionOverviewFragment
                val pair = value as Pair<*, *>
                // A null transaction is accepted: every safe call below then gives null text
                // instead of throwing.
                val transaction = pair.component1() as HttpTransaction?
                val encodeUrl = pair.component2() as Boolean
                val binding = fragment.overviewBinding
                binding.url.text = transaction?.getFormattedUrl(encodeUrl)
                binding.method.text = transaction?.method
                binding.protocol.text = transaction?.protocol
                // The parentheses make toString run on a nullable value, so a missing transaction
                // shows the text "null" rather than failing.
                binding.status.text = (transaction?.status).toString()
                binding.response.text = transaction?.responseSummaryText
                // A null SSL flag hides the SSL row, while true or false shows it with a yes or no
                // string.
                when (transaction?.isSsl) {
                    null -> binding.sslGroup.visibility = View.GONE
                    true -> {
                        binding.sslGroup.visibility = View.VISIBLE
                        binding.ssl.setText(R.string.chucker_yes)
                    }
                    else -> {
                        binding.sslGroup.visibility = View.VISIBLE
                        binding.ssl.setText(R.string.chucker_no)
                    }
                }
                // The TLS and cipher rows are filled and shown only when their value is present;
                // otherwise this method leaves their text and visibility as they were.
                if (transaction?.responseTlsVersion != null) {
                    binding.tlsVersionValue.text = transaction.responseTlsVersion
                    binding.tlsGroup.visibility = View.VISIBLE
                }
                if (transaction?.responseCipherSuite != null) {
                    binding.cipherSuiteValue.text = transaction.responseCipherSuite
                    binding.cipherSuiteGroup.visibility = View.VISIBLE
                }
                binding.requestTime.text = transaction?.requestDateString
                binding.responseTime.text = transaction?.responseDateString
                binding.duration.text = transaction?.durationString
                binding.requestSize.text = transaction?.requestSizeString
                binding.responseSize.text = transaction?.responseSizeString
                binding.totalSize.text = transaction?.totalSizeString
            }
            else -> KycDetailsFragment.bindText(target as KycDetailsBinding, value as CharSequence)
        }
    }
}
