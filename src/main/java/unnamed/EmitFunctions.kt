package unnamed

import kotlin.coroutines.Continuation

/**
 * The collector's suspending emit, seen as a plain function that takes the continuation as its last argument.
 */
@Suppress("UNCHECKED_CAST")
@JvmField
val emitFunction = kt0<Any?>::d as Function3<kt0<Any?>, Any?, Continuation<Unit>, Any?>
