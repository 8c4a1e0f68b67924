/*
 * Holds shared function values: an identity mapping and an equality check using ==.
 */
package unnamed

public object CommonLambdas {

    @JvmField
    public val identity: (Any?) -> Any? = { it }

    @JvmField
    public val equality: (Any?, Any?) -> Boolean = { expected: Any?, actual: Any? -> expected == actual }
}
