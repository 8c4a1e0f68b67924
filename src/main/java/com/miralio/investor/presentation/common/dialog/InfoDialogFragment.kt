/*
 * Shows a non-cancelable info dialog built from a DialogParams that travels in the fragment
 * arguments. The companion's show creates the fragment, stores the params as a Serializable
 * argument and adds the dialog at once; onViewCreated then reads them to fill the title, message,
 * button labels and optional icon. The positive button only dismisses the dialog.
 */
package com.miralio.investor.presentation.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.miralio.investor.presentation.mvvm.binding.BindingDialogFragment as BaseInfoDialogFragment
import unnamed.DialogParams
import unnamed.InfoDialogBinding

class InfoDialogFragment : BaseInfoDialogFragment<InfoDialogBinding>() {
    private var negativeClickListener: View.OnClickListener? = null

    /**
     * Read lazily on first access in onViewCreated; if no arguments were set, casting null to the
     * non-null DialogParams throws, so instances must come from newInstance.
     */
    private val params: DialogParams by lazy {
        arguments?.get(ARGUMENT_PARAMS) as DialogParams
    }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): InfoDialogBinding {
        return InfoDialogBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(params) {
            // A null title hides the title view; a non-null one keeps it visible with that text.
            title?.let {
                binding.tvTitle.text = it
            } ?: run {
                binding.tvTitle.isVisible = false
            }

            binding.tvTitle.text = title
            binding.tvText.text = message
            // Null labels keep the button texts from the layout.
            positiveButtonText?.let { binding.btnPositive.text = it }
            negativeButtonText?.let { binding.btnNegative.text = it }
            // The icon view is only made visible when an icon id is given.
            iconResId?.let {
                binding.ivIcon.setImageResource(it)
                binding.ivIcon.isVisible = true
            }
            isCancelable = false
        }

        binding.btnPositive.setOnClickListener(positiveClickListener)

        // The negative button is only shown and wired when a listener exists.
        if (negativeClickListener != null) {
            binding.btnNegative.isVisible = true
            binding.btnNegative.setOnClickListener(negativeClickListener)
        }
    }

    companion object {
        private const val ARGUMENT_PARAMS = "ARGUMENT_PARAMS"

        /**
         * Private, so callers go through show, which guarantees the arguments bundle.
         */
        private fun newInstance(params: DialogParams) =
            InfoDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGUMENT_PARAMS, params)
                }
            }

        fun show(fm: FragmentManager, params: DialogParams) {
            // showNow adds the dialog synchronously, with no tag.
            newInstance(params).showNow(fm, null)
        }
    }

    private var positiveClickListener = View.OnClickListener {
        dismiss()
    }
}
