/*
 * Bottom-sheet dialog base class that builds its view from a view binding instead of a layout
 * resource. onCreateView asks the subclass for the binding, hands it to the delegate and returns
 * the view the delegate gives back, and binding and bindingSafe then read it from that delegate.
 */
package com.miralio.investor.presentation.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.investor.presentation.mvvm.binding.BindingDelegate
import androidx.viewbinding.ViewBinding as LayoutBinding
import unnamed.ScreenViewModel
import unnamed.ViewBindingOwner

abstract class BindingMvvmBottomSheetDialogFragment<VB : LayoutBinding, VM : ScreenViewModel>
    : MvvmBottomSheetDialogFragment<VM>(), ViewBindingOwner<VB> {

    // The layout is inflated through the binding, so no layout resource is used
    final override val layoutResId: Int get() = 0

    private val delegate = BindingDelegate<VB>(this)

    /**
     * Throws when the delegate holds no binding; use bindingSafe wherever that can happen.
     */
    val binding: VB get() = delegate.binding!!
    val bindingSafe: VB? get() = delegate.binding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return delegate.onBindingCreated(onCreateBinding(inflater, container, savedInstanceState))
    }

    abstract override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB
}
