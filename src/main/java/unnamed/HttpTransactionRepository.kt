/*
 * Implements the interface by passing every call to the object returned by the database's K(); the
 * by-id stream uses distinctUntilChanged, so observers skip repeated equal values.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase

class HttpTransactionRepository(@JvmField val database: ChuckerDatabase) : EventBus {

    override fun getAllTransactions(): LiveData<List<RecordedThrowableTuple>> {
        return database.K().b()
    }

    override fun getTransactionById(id: Long): LiveData<RecordedThrowable?> {
        val from = database.K().getById(id)
        return from.distinctUntilChanged()
    }

    override suspend fun clearTransactions() {
        database.K().a()
    }
}
