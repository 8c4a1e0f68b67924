/*
 * Ties each way out of the onboarding sheet to OnboardingViewModel, reporting the page the user
 * was on.
 */
package com.miralio.investor.presentation.onboarding

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentOnboardingBinding
import unnamed.OnboardingAdapter
import unnamed.SignUpClickSkipOnboardingEvent.SkipMethod

/**
 * Onboarding pages in a bottom sheet: the page button goes to the next page or closes on the last;
 * skip or a swipe down closes it early.
 */
@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment<FragmentOnboardingBinding, OnboardingViewModel>() {

    /**
     * Scoped to this fragment and built by the default factory the base class supplies.
     */
    override val viewModel: OnboardingViewModel by viewModels()

    /**
     * 1-based page number: the third page, index 2, gives 3; 0 once the view binding is gone.
     */
    private val stepNumber get() = bindingSafe?.viewPager?.currentItem?.plus(1) ?: 0

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentOnboardingBinding.inflate(inflater, container, false)

    override fun bind(viewModel: OnboardingViewModel) {
        with(binding) {
            viewPager.adapter = OnboardingAdapter(object : OnboardingAdapter.ItemClickListener {
                override fun click(isLast: Boolean) {
                    // Reported before the page changes, so it is the page whose button was
                    // pressed.
                    viewModel.onClickOnboardingButton(stepNumber)
                    if (isLast) {
                        viewModel.onOnboardingPassed()
                        dismiss()
                    } else {
                        viewPager.currentItem = viewPager.currentItem + 1
                    }
                }
            })
            btnSkip.setOnClickListener {
                viewModel.onOnboardingSkipped(stepNumber, SkipMethod.CLICK_SKIP)
                // dismiss() does not call onCancel, so this skip is not reported a second time as
                // a swipe.
                dismiss()
            }
        }
    }

    /** Called when the sheet is swiped down or dismissed by back or an outside tap. */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onOnboardingSkipped(stepNumber, SkipMethod.SWIPE_DOWN)
        super.onCancel(dialog)
    }
}
