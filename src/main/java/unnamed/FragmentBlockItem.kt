/*
 * Base for list blocks that tie a view holder's binding to a fragment. onBind casts the holder's
 * binding, keeps it in binding and hands it to the subclass's onBind. onDestroyView clears it
 * again.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Provides capability to work with [Fragment] fragments
 */
abstract class FragmentBlockItem<B : ViewBinding, F : Fragment> {

    var binding: B? = null

    /**
     * Overrides that skip super keep the stale binding after the view is gone.
     */
    open fun onDestroyView() {
        binding = null
    }

    /**
     * When holder.binding is null, nothing is stored and the abstract onBind is not called.
     */
    fun onBind(holder: BlockViewHolder, fragment: F) {
        Logger2.log("[FragmentBlockItem, id=\"$id\"] onBind()")
        (holder.binding as? B)?.also { transformedBinding ->
            binding = transformedBinding
            onBind(transformedBinding, fragment)
        }
    }

    abstract fun onBind(binding: B, fragment: F)
    internal abstract val contentId: String
    internal abstract val id: String
    internal abstract val layoutRes: Int
}
