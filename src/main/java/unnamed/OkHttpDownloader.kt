/*
 * A Picasso downloader that fetches image URIs through the given OkHttp client, with each call
 * wrapped by Firebase Performance monitoring. The network policy decides whether a Cache-Control
 * header is set. A status of 300 or above closes the body and throws a ResponseException.
 * Otherwise the body becomes a Picasso response that records whether it came from cache. Shutdown
 * closes the cache field read at construction.
 */
package unnamed

import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.squareup.picasso.Downloader
import com.squareup.picasso.NetworkPolicy
import java.io.IOException
import okhttp3.OkHttpClient

/** A [Downloader] which uses OkHttp to download images. */
class OkHttpDownloader(okHttpClient: OkHttpClient) : Downloader {
    @JvmField
    val client: cp.a = okHttpClient
    @JvmField
    val cache: lo?
    init {
        cache = okHttpClient.p
    }

    @Throws(IOException::class)
    override fun load(uri: Uri, networkPolicy: Int): Downloader.Response {
        val cacheControl: oo?
        if (networkPolicy != 0) {
            // An offline-only policy takes precedence over the disk-cache read and write flags.
            if (NetworkPolicy.isOfflineOnly(networkPolicy)) {
                cacheControl = oo.n
            } else {
                // The flags are inverted: forbidding disk-cache reads sets noCache, and forbidding
                // disk-cache writes sets noStore.
                val noCache = !NetworkPolicy.shouldReadFromDiskCache(networkPolicy)
                val noStore = !NetworkPolicy.shouldWriteToDiskCache(networkPolicy)
                cacheControl = oo(noCache, noStore, -1, -1, false, false, false, -1, -1, false, false, false, null, null)
            }
        } else {
            cacheControl = null
        }

        val builder = rx2.a()
        builder.j(uri.toString())
        if (cacheControl != null) {
            val cacheControlStr = cacheControl.toString()
            if (cacheControlStr.isEmpty()) {
                builder.g("Cache-Control")
            } else {
                builder.c("Cache-Control", cacheControlStr)
            }
        }

        val response = FirebasePerfOkHttpClient.execute(client.a(builder.b()))
        val responseCode = response.f
        // Any code of 300 or more counts as a failure; the body is closed before throwing, and the
        // exception carries both the code and the policy.
        if (responseCode >= 300) {
            response.m.close()
            throw Downloader.ResponseException(
                responseCode.toString() + " " + response.d, networkPolicy, responseCode
            )
        }

        val fromCache = response.o == null
        val responseBody = response.m

        return Downloader.Response(responseBody.d(), fromCache, responseBody.H())
    }

    override fun shutdown() {
        // A null cache makes this a no-op; an IOException on close is swallowed.
        val cache = cache
        if (cache != null) {
            try {
                cache.a_4.close()
            } catch (ignored: IOException) {
            }

        }
    }
}
