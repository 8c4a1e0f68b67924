/*
 * Builds view bindings by reflection: it finds the binding class's static three-argument inflate
 * and calls it. The reified type parameter supplies the class, so callers name only the binding
 * type. inflate never attaches, and Context.inflate also passes no parent.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * Inflates a view binding class through its generated static inflate(LayoutInflater, ViewGroup, boolean).
 */
object BindingInflater {

    /**
     * A binding class without that exact method signature makes getMethod throw
     * NoSuchMethodException.
     */
    inline fun <reified B : ViewBinding> invokeInflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): B =
        B::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, attachToParent) as B

    inline fun <reified B : ViewBinding> inflate(inflater: LayoutInflater, parent: ViewGroup?): B =
        invokeInflate(inflater, parent, false)

    inline fun <reified B : ViewBinding> Context.inflate(): B =
        invokeInflate(LayoutInflater.from(this), null, false)
}
