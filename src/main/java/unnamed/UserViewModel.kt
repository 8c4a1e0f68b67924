package unnamed

import androidx.lifecycle.ViewModel

/** The view model LongIdViewModelFactory builds: it keeps the id it was made for. */
class UserViewModel(val id: Long) : ViewModel()
