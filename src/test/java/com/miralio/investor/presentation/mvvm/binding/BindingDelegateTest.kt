/*
 * Checks that BindingDelegate drops its binding when the owner is destroyed, using a minimal owner
 * whose LifecycleRegistry the test drives by hand.
 */
package com.miralio.investor.presentation.mvvm.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ViewBindingOwner

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingDelegateTest {

    private class Screen : ViewBindingOwner<ViewBinding> {
        /**
         * createUnsafe skips the main-thread check, so events can be sent from the test.
         */
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
        /**
         * Never called: the binding is handed straight to onBindingCreated.
         */
        override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewBinding =
            throw UnsupportedOperationException()
    }

    @Test
    fun bindingIsDroppedWhenTheOwnerIsDestroyed() {
        val screen = Screen()
        val delegate = BindingDelegate(screen)
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val root = View(RuntimeEnvironment.getApplication())

        // ViewBinding has one method, so a lambda returning root is a binding; the delegate must
        // return its root.
        assertSame(root, delegate.onBindingCreated(ViewBinding { root }))

        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        assertNull(delegate.binding)
    }
}
