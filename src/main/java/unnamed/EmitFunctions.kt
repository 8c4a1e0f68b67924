package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector as kt0

/**
 * The collector's suspending emit, seen as a plain function that takes the continuation as its last argument.
 */
@Suppress("UNCHECKED_CAST")
@JvmField
val emitFunction = kt0<Any?>::emit as Function3<kt0<Any?>, Any?, Continuation<Unit>, Any?>
