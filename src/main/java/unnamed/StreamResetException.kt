/*
 * IOException that carries the HTTP/2 error code a stream was reset with.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class StreamResetException(@JvmField val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
