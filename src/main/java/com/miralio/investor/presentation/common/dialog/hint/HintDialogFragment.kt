/*
 * Shows a one-off hint dialog described by HintDialogParams. show() places the params on a new
 * instance, and bind() moves them into the view model and reads them back from there. A dialog
 * recreated without them still finds its content. Optional parts are filled and made visible only
 * when their value is set. Closing the dialog runs the params' onClosed callback.
 */
package com.miralio.investor.presentation.common.dialog.hint

import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.miralio.investor.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DialogHintBinding
import unnamed.setDebounceClickListener

@AndroidEntryPoint
class HintDialogFragment : Hilt_HintDialogFragment<HintDialogViewModel>() {

    override val viewModel: HintDialogViewModel by viewModels()

    override val layoutRes: Int = R.layout.dialog_hint

    /** Handed over by show(); kept by the view model while the dialog is recreated. */
    private var pendingParams: HintDialogParams? = null

    override fun bind(viewModel: HintDialogViewModel) {
        // Only the instance created by show() has pending params. After recreation this is null,
        // and the copy kept by the view model is used instead.
        pendingParams?.let { viewModel.setParams(it) }
        // If neither place holds params, the dialog closes without binding any view.
        val params = viewModel.getParams() ?: return dismissAllowingStateLoss()
        val context = requireContext()
        with(DialogHintBinding.bind(requireView())) {
            tvTitle.text = params.getTitle(context)
            tvText.text = params.getText(context)
            // Makes links inside the text respond to taps.
            tvText.movementMethod = LinkMovementMethod.getInstance()
            params.iconResId?.let { ivIcon.setImageResource(it); ivIcon.isVisible = true }
            params.subTitleRes?.let { tvSubtitle.setText(it); tvSubtitle.isVisible = true }
            params.textBold?.let { tvTextBold.text = it; tvTextBold.isVisible = true }
            params.frequencyTextRes?.let { tvTextGreyFrequency.setText(it); tvTextGreyFrequency.isVisible = true }
            params.warningIconRes?.let { ivWarning.setImageResource(it); ivWarning.isVisible = true }
            params.warningMessageRes?.let { tvAttentionMessage.setText(it); tvAttentionMessage.isVisible = true }
            params.faqAction?.let { action ->
                btnFaqAction.setText(action.actionTitleRes)
                btnFaqAction.isVisible = true
                btnFaqAction.setDebounceClickListener { viewModel.onShowArticle(action.article) }
            }
            // A null close text keeps the label the layout already gives the button.
            params.getCloseButtonText(context)?.let { btnGotIt.text = it }
            btnGotIt.setDebounceClickListener { dismiss() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismiss caused by a configuration change, such as rotation, skips onClosed, because
        // the dialog is recreated rather than closed for good.
        if (activity?.isChangingConfigurations == true) return
        viewModel.getParams()?.onClosed?.invoke()
    }

    companion object {
        private const val TAG = "HintDialogFragment"

        fun show(fm: FragmentManager, params: HintDialogParams) {
            HintDialogFragment().apply { pendingParams = params }.show(fm, TAG)
        }
    }
}
