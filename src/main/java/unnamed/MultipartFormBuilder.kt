package unnamed

import okhttp3.MultipartBody

/**
 * Each call adds one part to the shared builder and returns this builder, so calls can be chained.
 */
open class MultipartFormBuilder : MultipartBuilder {

    private var builder: MultipartBody.Builder = MultipartBody.Builder()

    override fun addFormDataPart(name: String, value: String): MultipartBuilder {
        builder.addFormDataPart(name, value)
        return this
    }
}
