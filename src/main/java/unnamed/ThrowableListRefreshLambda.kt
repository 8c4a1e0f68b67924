/*
 * A zero-argument callback that, when invoked, launches the throwable-list coroutine in the
 * viewModelScope of the fragment's view model.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableListFragment
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ThrowableListRefreshLambda(
    @JvmField val fragment: ThrowableListFragment
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // The view model is read on each call rather than held.
        val viewModel = fragment.a.value
        // runs the list's coroutine in the view model's scope
        viewModel.viewModelScope.launch(block = ThrowableListCoroutine(null))
    }
}
