/*
 * Creates UserViewModel with the given id, which defaults to 0 when none is passed.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LongIdViewModelFactory(val id: Long = 0) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (modelClass) {
            // The unchecked cast holds because the branch matches the exact class. Any other
            // class, subclasses included, throws.
            UserViewModel::class.java -> UserViewModel(id) as T
            else -> throw IllegalArgumentException("Cannot create $modelClass")
        }
    }
}
