/*
 * Nullable fields of a recorded throwable, which toString prints in declaration order.
 */
package unnamed

data class RecordedThrowableTuple(
    var id: Long?,
    var tag: String?,
    var date: Long?,
    var clazz: String?,
    var message: String?,
) {
    override fun toString() =
        "RecordedThrowableTuple(id=$id, tag=$tag, date=$date, clazz=$clazz, message=$message)"
}
