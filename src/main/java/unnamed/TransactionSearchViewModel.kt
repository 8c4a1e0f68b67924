/*
 * Drives a transaction search: each change to the query swaps the exposed list for a new
 * repository query. It also exposes all stored throwables.
 */
package unnamed

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import android.text.TextUtils

class TransactionSearchViewModel : BaseViewModel() {
    val searchQuery = MutableLiveData("")

    /**
     * Once observed, switchMap reruns SearchQueryFunction for each new query, so the initial empty
     * query yields getAll().
     */
    val transactions: LiveData<List<Transaction>> =
        Transformations.switchMap(searchQuery, SearchQueryFunction())

    class SearchQueryFunction : Function<String?, LiveData<List<Transaction>>> {
        override fun apply(input: String?): LiveData<List<Transaction>> {
            val transactionRepository = checkNotNull(ListUtils.transactionRepository) {
                "You can't access the transaction repository if you don't initialize it!"
            }

            return if (input.isNullOrBlank()) {
                transactionRepository.getAll()
            } else if (TextUtils.isDigitsOnly(input)) {
                transactionRepository.search(input, "")
            } else {
                transactionRepository.search("", input)
            }
        }
    }

    /**
     * Evaluated at construction, so the throwable repository must be set before this view model is
     * created.
     */
    val throwables: LiveData<List<ThrowableItem>> =
        checkNotNull(ListUtils.throwableRepository) {
            "You can't access the throwable repository if you don't initialize it!"
        }.getAll()
}
