/*
 * Each call sets the stored tag on Timber first, so lines stay apart per feature; debug and error
 * just forward to d and e.
 */
package unnamed

import timber.log.Timber

/**
 * The logger of one feature (e.g. "AppAuth", "AppStart"), injected by name: every line goes to
 * Timber under the feature's tag.
 */
class Logger(private val tag: String) {

    fun d(message: String) = Timber.tag(tag).d(message)

    fun e(message: String, t: Throwable? = null) = Timber.tag(tag).e(t, message)

    fun debug(message: String) = d(message)

    fun error(message: String) = e(message)
}
