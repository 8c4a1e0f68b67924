package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector's suspending emit, seen as a plain function that takes the continuation as its last argument.
 */
@Suppress("UNCHECKED_CAST")
@JvmField
val emitFunction = FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
