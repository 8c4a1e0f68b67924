package unnamed

import io.reactivex.Completable

/**
 * Takes the AppsFlyer conversion data of the install.
 */
interface AttributionHandler {
    fun execute(params: Map<String, String>): Completable
}
