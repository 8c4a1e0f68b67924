/*
 * Keeps a screen's current view binding: the screen hands each new binding to onBindingCreated,
 * which stores it and returns its root view, and the lifecycle observer added in init clears it on
 * ON_DESTROY.
 */
package com.miralio.investor.presentation.mvvm.binding

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.ViewBindingOwner
import androidx.viewbinding.ViewBinding

class BindingDelegate<B : ViewBinding>(screen: ViewBindingOwner<B>) : LifecycleEventObserver {

    var binding: B? = null
        private set

    init {
        screen.lifecycle.addObserver(this)
    }

    fun onBindingCreated(binding: B): View {
        this.binding = binding
        return binding.root
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.binding = null
        }
    }

}
