package unnamed

import java.io.IOException

/**
 * Сбой соединения.
 *
 * @property firstConnectException Первое исключение при соединении.
 * @property lastConnectException Последнее исключение при соединении.
 */
class ConnectionFailure internal constructor(@JvmField val firstConnectException: IOException) : RuntimeException(firstConnectException) {

    /**
     * Starts equal to the first exception, so both fields are non-null even after a single
     * failure.
     */
    @JvmField
    var lastConnectException: IOException = firstConnectException
}
