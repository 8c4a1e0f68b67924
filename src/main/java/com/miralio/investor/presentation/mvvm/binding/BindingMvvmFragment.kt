/*
 * Same binding setup as the dialog version, but built on MvvmFragment: onCreateView gets the
 * binding from onCreateBinding, keeps it in a BindingDelegate and returns its root view.
 */
package com.miralio.investor.presentation.mvvm.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miralio.investor.presentation.mvvm.MvvmFragment
import unnamed.ScreenViewModel
import unnamed.ViewBindingOwner
import androidx.viewbinding.ViewBinding

abstract class BindingMvvmFragment<B : ViewBinding, VM : ScreenViewModel> : MvvmFragment<VM>(), ViewBindingOwner<B> {

    /**
     * Built during construction, so the delegate registers itself with this fragment's lifecycle
     * before any subclass initializer has run.
     */
    @Suppress("LeakingThis")
    private val delegate = BindingDelegate(this)

    val binding: B
        get() = delegate.binding!!

    val bindingSafe: B?
        get() = delegate.binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return delegate.onBindingCreated(onCreateBinding(inflater, container, savedInstanceState))
    }

    abstract override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): B

}
