/*
 * Asynchronous key-value store contract: writes, removals and clearing return Completable, reads
 * return a Maybe, and key checks return a Single.
 */
package unnamed

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface KeyValueStorage {

    fun <T> save(key: String, value: T, valueType: Class<T>): Completable

    fun <T : Any> read(key: String, returnType: Class<T>): Maybe<T>

    fun containsKey(key: String): Single<Boolean>

    fun remove(key: String): Completable

    fun clear(): Completable
}
