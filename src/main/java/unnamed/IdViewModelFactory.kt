/*
 * Builds InvestmentViewModel instances with a fixed ownerId passed in through the constructor.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class IdViewModelFactory(val ownerId: Long) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only InvestmentViewModel is supported; any other class throws.
        return when {
            modelClass == InvestmentViewModel::class.java -> {
                InvestmentViewModel(ownerId = ownerId)
            }
            else -> throw IllegalArgumentException("Cannot create $modelClass")
        } as T
    }
}
