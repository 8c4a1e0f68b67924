/*
 * Contract that takes the conversion parameter map and reports success or failure through the
 * Completable.
 */
package unnamed

import io.reactivex.rxjava3.core.Completable

/**
 * Takes the AppsFlyer conversion data of the install.
 */
interface AttributionHandler {
    fun execute(params: Map<String, String>): Completable
}
