/*
 * Screen where the investor accepts the power-of-attorney agreement. The document loads into a
 * WebView from the view model's URL, and a skeleton covers the trader name and date until
 * poaDetailsLiveData delivers them. Continue is enabled only while the agree box is checked, and
 * pressing it calls onAgree.
 */
package com.miralio.investor.presentation.fund.details.poa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AmountFormatter
import unnamed.FundPoaAgreementBinding
import unnamed.setDebounceClickListener

@AndroidEntryPoint
class FundPoaAgreementFragment : Hilt_FundPoaAgreementFragment<FundPoaAgreementBinding, FundPoaAgreementViewModel>() {

    override val viewModel: FundPoaAgreementViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FundPoaAgreementBinding.inflate(inflater, container, false)

    override fun bind(viewModel: FundPoaAgreementViewModel) {
        super.bind(viewModel)
        // Unchecking the box disables Continue again, so onAgree is reachable only while the box
        // is ticked.
        binding.cbAgree.setOnCheckedChangeListener { _, isChecked -> binding.btnContinue.isEnabled = isChecked }
        // The debounced listener keeps rapid taps from sending several agreements.
        binding.btnContinue.setDebounceClickListener { viewModel.onAgree() }
        // The agreement text is the static POA document of the app config.
        binding.webView.loadUrl(viewModel.poaUrl)
        viewModel.poaDetailsLiveData.observe(viewLifecycleOwner) { poa ->
            binding.layoutSkeleton.isVisible = false
            binding.tvTitleDescription.text = poa.trader.name
            binding.tvDate.text = AmountFormatter.formatDateFull(poa.date)
        }
    }
}
