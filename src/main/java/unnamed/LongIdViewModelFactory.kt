package unnamed

import androidx.lifecycle.ViewModelProvider

class LongIdViewModelFactory(val id: Long = 0) : ViewModelProvider.c() {

    /**
     * Only UserViewModel is supported; it receives the factory's id, which defaults to 0 when none
     * is given.
     */
    override fun <T : BaseViewModel?> a(modelClass: Class<T>): T {
        return when (modelClass) {
            UserViewModel::class.java -> UserViewModel(id) as T
            else -> throw IllegalArgumentException("Cannot create $modelClass")
        }
    }
}
