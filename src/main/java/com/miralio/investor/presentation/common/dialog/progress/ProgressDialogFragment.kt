/*
 * Shows a modal progress dialog whose look follows the ProgressDialogParams posted to its view
 * model. show() reuses the dialog already added under TAG or adds one, then posts the params;
 * bind() redraws the dialog on each posted value. Loading shows the spinner and optional text. An
 * error shows its message with retry, review and cancel buttons. Success shows a message and
 * closes after the view model's delay, and CLOSE closes at once.
 */
package com.miralio.investor.presentation.common.dialog.progress

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LoadState

@AndroidEntryPoint
class ProgressDialogFragment : Hilt_ProgressDialogFragment<ProgressDialogViewModel>() {

    override val viewModel: ProgressDialogViewModel by viewModels()

    override val layoutRes: Int = R.layout.dialog_progress

    override fun bind(viewModel: ProgressDialogViewModel) {
        val view = requireView()
        val progress = view.findViewById<ProgressBar>(R.id.progress)
        val text = view.findViewById<TextView>(R.id.tvText)
        val retry = view.findViewById<Button>(R.id.btnRetry)
        val review = view.findViewById<Button>(R.id.btnReview)
        val cancel = view.findViewById<Button>(R.id.btnCancel)
        // Each value resets the texts and all three click listeners, so the buttons run the
        // callbacks of the latest params.
        viewModel.paramsLive.observe(viewLifecycleOwner) { params ->
            isCancelable = params.isCancellable
            val state = params.state
            val isError = state is LoadState.ErrorState
            progress.isVisible = state == LoadState.LOADING
            retry.isVisible = isError
            review.isVisible = isError
            cancel.isVisible = isError
            retry.setText(params.retryActionTextRes)
            review.setText(params.reviewActionTextRes)
            cancel.setText(params.cancelActionTextRes)
            // The dialog is dismissed before the callback runs. A callback that calls show() then
            // finds this removal pending, which show() flushes, and gets a fresh dialog.
            retry.setOnClickListener { dismiss(); params.onRetry() }
            review.setOnClickListener { dismiss(); params.onReview() }
            cancel.setOnClickListener { dismiss(); params.onCancel() }
            when {
                // A null loadingText keeps whatever text was shown before.
                state == LoadState.LOADING -> params.loadingText?.let { text.setText(it) }
                state == LoadState.LOADED -> {
                    params.successMessageTextRes?.let { text.setText(it) }
                    // The success message stays for successDelay, then the dialog closes.
                    view.postDelayed({ dismissAllowingStateLoss() }, viewModel.successDelay)
                }
                state == LoadState.CLOSE -> dismissAllowingStateLoss()
                state is LoadState.ErrorState -> text.text = state.message.orEmpty()
            }
        }
    }

    /** A newer state of the dialog already shown. */
    fun update(params: ProgressDialogParams) = viewModel.postParams(params)

    companion object {
        const val TAG = "ProgressDialogFragment"

        fun show(fm: FragmentManager, params: ProgressDialogParams) {
            // A dialog whose dismiss is still pending is removed first, so it is not the one updated.
            fm.executePendingTransactions()
            (fm.findFragmentByTag(TAG) as? ProgressDialogFragment)?.let { return it.update(params) }
            // showNow adds the fragment synchronously, so a second show() right after finds it by
            // TAG and updates it instead of adding another.
            ProgressDialogFragment().also { it.showNow(fm, TAG) }.update(params)
        }
    }
}
