/*
 * Search screen for funds. Every change to the search field goes to the view model, and the
 * keyboard search action or the search button starts the search. Two observed values from the view
 * model enable the button and set the field's error text.
 */
package com.miralio.investor.presentation.fund.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentFundSearchBinding
import unnamed.setDebounceClickListener

@AndroidEntryPoint
class FundSearchFragment : Hilt_FundSearchFragment<FragmentFundSearchBinding, FundSearchViewModel>() {

    override val viewModel: FundSearchViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentFundSearchBinding.inflate(inflater, container, false)

    override fun bind(viewModel: FundSearchViewModel) {
        binding.etSearch.doAfterTextChanged {
            val text = it?.toString().orEmpty()
            // An empty field first reports the clear and then still passes the empty text to
            // onInput, so both calls run, in that order.
            if (text.isEmpty()) viewModel.onClearInput()
            viewModel.onInput(text)
        }
        // Returning true only for the search action consumes it; every other editor action is left
        // to the default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) viewModel.onSearch() }
        }
        binding.btnSearch.setDebounceClickListener { viewModel.onSearch() }
        viewModel.canContinueLive().observe { binding.btnSearch.isEnabled = it }
        viewModel.errorLive.observe { binding.tilSearch.error = it }
    }
}
