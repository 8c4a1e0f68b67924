package unnamed

import androidx.lifecycle.ViewModel

/** The view model IdViewModelFactory builds: it keeps the id of the owner it was made for. */
class InvestmentViewModel(val ownerId: Long) : ViewModel()
