/*
 * Memoizes Single answers by string key in one insertion-ordered map, with the map itself as the
 * lock for every read and write.
 */
package unnamed

import io.reactivex.rxjava3.core.Single

/**
 * Base of the API repositories: keeps the answers of cached() calls in memory by key, at most
 * `size` of them (-1: no limit), the oldest dropped first.
 */
abstract class BaseRepository {

    private val cache = LinkedHashMap<String, Any>()

    /** The cached answer under the key, else the item's answer, cached when it succeeds. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Any> cached(item: Single<T>, cacheKey: String, size: Int): Single<T> =
        Single.defer {
            // The lookup runs on each subscription, through defer. A hit returns the stored value
            // without subscribing to item. Only successes are stored, so a failed call runs item
            // again on the next subscription.
            synchronized(cache) { cache[cacheKey] as T? }?.let { Single.just(it) }
                ?: item.doOnSuccess { value ->
                    synchronized(cache) {
                        cache[cacheKey] = value
                        // With size 2, keys a and b stored and c then succeeding, the map holds
                        // three, so a, the earliest inserted, is removed; size 0 keeps nothing and
                        // -1 never trims.
                        while (size >= 0 && cache.size > size) cache.remove(cache.keys.first())
                    }
                }
        }
}
