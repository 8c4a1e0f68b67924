/*
 * Base dialog fragment whose subclasses give only a layout resource. The view is inflated from it,
 * and the dialog window's background is cleared unless transparentBackground is overridden to
 * false.
 */
package com.miralio.investor.presentation.mvvm.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {

    abstract val layoutRes: Int

    /**
     * When true the dialog window draws no background of its own, so the layout shapes the dialog.
     */
    open val transparentBackground: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            if (transparentBackground) {
                // The window may be null, in which case the background is left as it is.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)
}
