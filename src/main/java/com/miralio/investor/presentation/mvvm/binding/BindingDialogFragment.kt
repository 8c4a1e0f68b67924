/*
 * Base dialog fragment whose view comes from a binding the subclass supplies: onCreateView calls
 * onCreateBinding, stores the result in a BindingDelegate and returns its root, so the binding
 * exists from onCreateView until the delegate sees ON_DESTROY.
 */
package com.miralio.investor.presentation.mvvm.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import unnamed.ViewBindingOwner
import androidx.viewbinding.ViewBinding

abstract class BindingDialogFragment<B : ViewBinding> : DialogFragment(), ViewBindingOwner<B> {

    @Suppress("LeakingThis")
    private val delegate = BindingDelegate(this)

    /**
     * Throws NullPointerException outside that window; use bindingSafe where the binding may be
     * absent.
     */
    val binding: B
        get() = delegate.binding!!

    val bindingSafe: B?
        get() = delegate.binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return delegate.onBindingCreated(onCreateBinding(inflater, container, savedInstanceState))
    }

    abstract override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): B

}
