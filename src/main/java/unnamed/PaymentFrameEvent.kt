/*
 * Gson-mapped payment frame message: a typed event with an optional payload map whose keys TreeMap
 * keeps in sorted order.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.util.TreeMap

data class PaymentFrameEvent(
    @SerializedName("type")
    val type: PaymentFrameEventType,
    @SerializedName("payload")
    val payload: TreeMap<String, Any>?
)
