/*
 * Declares how a lifecycle owner creates its view binding, from the same arguments a fragment gets
 * when it creates its view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * A screen that builds its view through a view binding; its lifecycle bounds how long the binding is kept.
 */
interface ViewBindingOwner<B : ViewBinding> : LifecycleOwner {
    /**
     * container is null when there is no parent.
     */
    fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): B
}
