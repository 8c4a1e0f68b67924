/*
 * Base bottom sheet for binding-based screens that shows a progress view while the view model
 * reports LOADING, dismisses on a tap on the close view and pads the root above the keyboard.
 * Subclass layouts need views with the ids closeView and progressView, which onViewCreated looks
 * up after the superclass has run.
 */
package com.miralio.investor.presentation.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.miralio.investor.R
import com.miralio.investor.presentation.extensions.addOnKeyboardStateListener
import com.miralio.investor.presentation.extensions.dpToPx
import com.miralio.investor.presentation.mvvm.BindingMvvmBottomSheetDialogFragment
import androidx.viewbinding.ViewBinding as LayoutBinding
import unnamed.LoadState
import unnamed.ScreenViewModel

abstract class StyledBottomSheetBindingDialogFragment<VB : LayoutBinding, VM : ScreenViewModel> :
    BindingMvvmBottomSheetDialogFragment<VB, VM>() {

    /**
     * Height ratios available to subclasses, from full height (1.0) down to 0.7.
     */
    companion object {
        const val HEIGHT_1_0 = 1f
        const val HEIGHT_0_9 = 0.9f
        const val HEIGHT_0_8 = 0.8f
        const val HEIGHT_0_7 = 0.7f
    }

    private lateinit var progressView: View

    override fun bind(viewModel: VM) {
        viewModel.dataLoadingLiveData.observe(viewLifecycleOwner) {
            // Only LOADING shows the progress view; every other state hides it.
            progressView.isVisible = it == LoadState.LOADING
        }

        // Padding is dpToPx(30f) plus the keyboard's bottom value; for example, if dpToPx gives 60
        // and bottom is 400, the padding is 460, and it returns to 0 when the keyboard closes.
        addOnKeyboardStateListener(view) { isKeyboardShow, bottom ->
            val bottomPadding = if (isKeyboardShow) {
                dpToPx(30f) + bottom
            } else {
                0
            }
            // The view can be null after it is destroyed; left, top and right padding are kept as
            // they were.
            view?.let {
                it.setPadding(
                    it.paddingLeft,
                    it.paddingTop,
                    it.paddingRight,
                    bottomPadding
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state-loss variant keeps a tap that arrives after state is saved from throwing.
        view.findViewById<View>(R.id.closeView).setOnClickListener {
            dismissAllowingStateLoss()
        }

        progressView = view.findViewById(R.id.progressView)
    }

    /**
     * Each subclass must inflate its own binding.
     */
    abstract override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): VB
}
