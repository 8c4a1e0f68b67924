/*
 * Holds the base URL and accepts a replacement through saveBaseUrl.
 */
package unnamed

interface BaseUrlStore {

    val baseUrl: String

    fun saveBaseUrl(baseUrl: String)
}
