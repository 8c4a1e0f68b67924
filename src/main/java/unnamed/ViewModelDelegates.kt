/*
 * Builds lazy delegates for BaseViewModel subclasses. The two inline helpers choose a
 * ViewModelStore and a factory, taken from the host activity or from a given owner, and hand them
 * to createViewModelLazy, which wraps them in ViewModelLazy. Nothing is resolved until the
 * delegate's value is first read, so the fragment must be attached to an activity by then.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.miralio.investor.presentation.mvvm.BaseViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/**
 * Returns a lazily created view model scoped to the activity hosting this fragment.
 */
inline fun <reified VM : BaseViewModel> Fragment.fragmentViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    return createViewModelLazy(
        VM::class, { requireActivity().viewModelStore }, factoryProducer ?: {
            requireActivity().defaultViewModelProviderFactory
        })
}


/**
 * Returns a lazily created view model scoped to the owner given by [ownerProducer], this fragment by default.
 */
inline fun <reified VM : BaseViewModel> Fragment.fragmentOwnerViewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // ownerProducer is called separately for the store and for the fallback factory; an owner
    // without a default factory falls back to this fragment's own.
    return createViewModelLazy(VM::class, { ownerProducer().viewModelStore }, factoryProducer = factoryProducer
        ?: {
            (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: this.defaultViewModelProviderFactory
        })
}

fun <VM : BaseViewModel> Fragment.createViewModelLazy(viewModelClass: KClass<VM>,
                                                      storeProducer: () -> ViewModelStore,
                                                      factoryProducer: (() -> ViewModelProvider.Factory)? = null): Lazy<VM> {
    val factoryPromise = factoryProducer ?: {
        defaultViewModelProviderFactory
    }

    // ViewModelLazy runs the producers only on first access and then caches the view model.
    return ViewModelLazy(viewModelClass, storeProducer, factoryPromise)
}
