/*
 * ABSENT is a shared null wrapper; being a data class, it equals any other OptionalValue(null).
 */
package unnamed

/** A value that may be absent, for streams that can't carry null (RxJava). */
data class OptionalValue<out T>(val value: T?) {

    fun isNotNull(): Boolean = value != null

    fun isNull(): Boolean = value == null

    companion object {
        @JvmField
        val ABSENT: OptionalValue<Nothing> = OptionalValue(null)
    }
}
