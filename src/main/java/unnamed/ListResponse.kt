/*
 * Gson fills result by reflection. Reading it while unset throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import com.google.gson.annotations.SerializedName

open class ListResponse <T> {
    @SerializedName("result")
    lateinit var result: List<T>
}
