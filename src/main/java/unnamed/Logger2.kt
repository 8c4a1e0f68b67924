/*
 * Forwards every call to Timber's untagged static methods and keeps no state; names overlap, so
 * debug and d both log at debug level, and warn and w at warning level.
 */
package unnamed

import timber.log.Timber

/**
 * The app-wide log facade: forwards to Timber, so the planted trees (e.g. CrashlyticsLogTree)
 * receive every line.
 */
object Logger2 {

    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)

    fun d(t: Throwable) = Timber.d(t)

    /**
     * Both log overloads write at debug level, like d.
     */
    fun log(message: String) = Timber.d(message)

    fun log(t: Throwable) = Timber.d(t)

    fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

    fun warn(message: String) = Timber.w(message)

    fun w(message: String) = Timber.w(message)

    fun error(message: String) = Timber.e(message)

    fun error(t: Throwable) = Timber.e(t)

    fun error(t: Throwable, message: String) = Timber.e(t, message)

    /**
     * Unlike error(t, message), this formats message with args.
     */
    fun e(t: Throwable, message: String, vararg args: Any?) = Timber.e(t, message, *args)
}
