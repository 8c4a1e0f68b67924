/*
 * Shows a non-cancelable progress dialog whose layout and timeout in seconds come from its
 * arguments, and removes it when the timeout elapses or when hide is called. The companion's show
 * builds the fragment with those arguments and adds it under one fixed tag. hide clears the shared
 * isActive flag and dismisses whatever fragment holds that tag. DialogFragment.show commits
 * asynchronously, so a hide that runs before the dialog is attached finds nothing, and onResume
 * then sees the cleared flag and dismisses the dialog itself. Both show and hide do nothing while
 * the FragmentManager has saved its state.
 */
package com.miralio.investor.presentation.common.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import com.miralio.investor.R
import com.miralio.investor.presentation.mvvm.base.BaseDialogFragment
import java.util.concurrent.TimeUnit

@Deprecated(message = "Use another approach without UI locking")
class IndeterminateProgressFragment : BaseDialogFragment() {

    /**
     * Read lazily because show sets the arguments after construction; a fragment created without
     * show has no arguments, so requireArguments throws here.
     */
    override val layoutRes: Int by lazy {
        requireArguments().getInt(ATTR_LAYOUT)
    }

    override val transparentBackground: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With this off, back presses and outside touches are ignored, so the dialog closes only
        // through the timeout, hide or the isActive check in onResume.
        isCancelable = false
        return dialog
    }

    override fun onResume() {
        super.onResume()

        dialog?.let { dialog ->
            val window = dialog.window
            val rootView = window

            if (rootView != null) {
                // Only the horizontal layout gets a full-screen window; any other layout keeps the
                // dialog's default size.
                when (layoutRes) {
                    R.layout.fragment_progress_horizontal -> {
                        rootView.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                }
            }
        }

        if (!isActive) {
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seconds from the arguments, for example 5 becomes 5000 ms below; a missing value reads
        // as 0, so the dismiss is posted with no delay.
        val timeout = requireArguments().getInt(ATTR_TIMEOUT).toLong()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The timeout dismisses only the dialog and does not clear isActive.
        view.postDelayed(
            { dialog?.dismiss() },
            TimeUnit.SECONDS.toMillis(timeout)
        )
    }

    companion object {
        private const val TAG = "brick_IndeterminateProgressFragment"
        private const val ATTR_TIMEOUT = "attr_timeout"
        private const val ATTR_LAYOUT = "attr_layout"

        // Cleared by hide(); a dialog resumed afterwards dismisses itself
        @Volatile
        private var isActive = false

        fun hide(fragmentManager: FragmentManager) {
            // While state is saved, neither the flag nor the fragment changes, so only the timeout
            // can remove the dialog.
            if (!fragmentManager.isStateSaved) {
                isActive = false

                val fragment = fragmentManager.findFragmentByTag(TAG)
                if (fragment != null) {
                    (fragment as IndeterminateProgressFragment).dismissAllowingStateLoss()
                }
            }
        }

        /**
         * Same as show, except that the layout is always the horizontal one.
         */
        fun horizontal(
            fragmentManager: FragmentManager,
            theme: Int = 0,
            timeout: Int = 5,
            callerClass: String
        ) {
            show(
                fragmentManager,
                theme,
                timeout,
                layout = R.layout.fragment_progress_horizontal,
                callerClass = callerClass
            )
        }

        fun show(
            fragmentManager: FragmentManager,
            theme: Int = 0,
            timeout: Int = 5,
            @LayoutRes layout: Int = R.layout.fragment_progress_horizontal,
            callerClass: String
        ) {
            // When state is saved, nothing is shown and isActive keeps its previous value.
            if (!fragmentManager.isStateSaved) {
                isActive = true

                val fragment = IndeterminateProgressFragment()
                fragment.arguments = Bundle().apply {
                    putInt(ATTR_TIMEOUT, timeout)
                    putInt(ATTR_LAYOUT, layout)
                }
                // Theme 0 makes DialogFragment use its default theme for STYLE_NORMAL.
                fragment.setStyle(STYLE_NORMAL, theme)
                fragment.show(fragmentManager, TAG)
            }
        }
    }
}
