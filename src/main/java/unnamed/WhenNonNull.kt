/*
 * Runs a block with several nullable values only once all of them are non-null, passing them as
 * non-null types.
 */
package unnamed

/**
 * Runs [block] only when every value is non-null; otherwise returns null.
 */
inline fun <A : Any, B : Any, R> whenNonNull(a: A?, b: B?, block: (A, B) -> R): R? =
    if (a != null && b != null) block(a, b) else null

/**
 * The same rule for three values; the block is not called if any one is null.
 */
inline fun <A : Any, B : Any, C : Any, R> whenNonNull(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? =
    if (a != null && b != null && c != null) block(a, b, c) else null
