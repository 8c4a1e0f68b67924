/*
 * Amount entry step of starting an investment. Every edit of the amount field goes to
 * InvestmentStartViewModel, which sends back whether investing is allowed, the button text, a hint
 * line and the amount limits. The invest button's activated state mirrors canInvest and is handed
 * back with each tap, so the view model decides what an inactive tap does. The toolbar's back
 * action pops the back stack without asking the view model.
 */
package com.miralio.investor.presentation.fund.details.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentInvestmentStartBinding
import unnamed.colorThemed
import unnamed.findNavController
import unnamed.setDebounceClickListener

@AndroidEntryPoint
class InvestmentStartFragment :
    Hilt_InvestmentStartFragment<FragmentInvestmentStartBinding, InvestmentStartViewModel>() {

    override val viewModel: InvestmentStartViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentInvestmentStartBinding.inflate(inflater, container, false)

    override fun bind(viewModel: InvestmentStartViewModel) {
        setupToolbar(binding.toolbar, R.string.investment_start_title) { findNavController().popBackStack() }
        // A null Editable becomes an empty string, so the view model always gets a non-null
        // string, including when the field is cleared.
        binding.etAmount.doAfterTextChanged { viewModel.onInput(it?.toString().orEmpty()) }
        // The button stays clickable while inactive, so the tap is still reported to the view model.
        binding.btnInvest.setDebounceClickListener { viewModel.onInvest(binding.btnInvest.isActivated) }
        // isActivated is the flag read back by the click listener above; alpha drops to
        // INACTIVE_ALPHA (0.5) while investing is not allowed.
        viewModel.canInvestLive().observe {
            binding.btnInvest.isActivated = it
            binding.btnInvest.alpha = if (it) 1f else INACTIVE_ALPHA
        }
        viewModel.getActionTextLive().observe { binding.btnInvest.setText(it) }
        // The colour is resolved from the theme on every emission: colorError for an error hint,
        // textColorSecondary otherwise.
        viewModel.getHintLive().observe { hint ->
            binding.tvHint.text = hint.text
            binding.tvHint.setTextColor(
                requireContext().colorThemed(if (hint.isError) R.attr.colorError else R.attr.textColorSecondary)
            )
        }
        // Input is taken once the limits are known.
        binding.etAmount.isEnabled = false
        // The bounds value itself is ignored; any emission enables the field, and nothing here
        // disables it again.
        viewModel.getBoundsLive().observe { binding.etAmount.isEnabled = true }
    }

    private companion object {
        const val INACTIVE_ALPHA = 0.5f
    }
}
