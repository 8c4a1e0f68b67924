/*
 * View holder that keeps the ViewBinding it was built with. onBind records the bound item. The
 * companion helpers inflate a binding of the reified type, either without a parent or measured
 * against a container.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder<B : ViewBinding, T, L : AccountViewState>(binding: B, listener: L? = null) :
    BaseViewHolder<T, L>(binding.root, listener) {

    private var _binding: B? = null
    /**
     * Throws if the backing field is null, but init sets it on construction, so reads after that
     * succeed.
     */
    val binding: B
        get() = _binding!!
    val context: Context
        get() = itemView.context

    var item: T? = null
        private set

    init {
        _binding = binding
    }

    override fun onBind(item: T) {
        this.item = item
    }

    companion object {
        @JvmStatic
        inline fun <reified B : ViewBinding> getBinding(context: Context): B =
            BindingInflater.invokeInflate(LayoutInflater.from(context), null, false)

        /**
         * Passes the container as parent with attachToRoot false, so layout params apply while
         * adding stays with the caller.
         */
        @JvmStatic
        inline fun <reified B : ViewBinding> getBinding(container: ViewGroup): B =
            BindingInflater.invokeInflate(LayoutInflater.from(container.context), container, false)
    }
}
