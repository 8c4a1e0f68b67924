/*
 * Fills a styled bottom sheet from TopUpViewModel, showing its message and action label and wiring
 * the button through ClickDispatcher.
 */
package com.miralio.investor.presentation.payment.topup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDispatcher
import unnamed.FragmentTopUpBinding

@AndroidEntryPoint
class TopUpFragment : Hilt_TopUpFragment<FragmentTopUpBinding, TopUpViewModel>() {

    override val viewModel: TopUpViewModel by viewModels()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentTopUpBinding.inflate(inflater, container, false)

    override fun bind(viewModel: TopUpViewModel) {
        super.bind(viewModel)
        binding.tvMessage.text = viewModel.message
        // actionTextRes is a string resource id, so setText resolves it.
        binding.btnTopUp.setText(viewModel.actionTextRes)
        binding.btnTopUp.setOnClickListener(ClickDispatcher(viewModel, ACTION_TOP_UP))
    }

    companion object {
        /** ClickDispatcher's action code for this screen (any code but 0). */
        private const val ACTION_TOP_UP = 1

        /**
         * JvmStatic makes this a static method of TopUpFragment for Java callers; the view
         * argument is ignored and only onTopUp is called.
         */
        @JvmStatic
        fun onViewClicked(viewModel: TopUpViewModel, @Suppress("UNUSED_PARAMETER") view: View) {
            viewModel.onTopUp()
        }
    }
}
