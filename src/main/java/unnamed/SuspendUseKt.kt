package unnamed

/**
 * Emits every value received from [block] into [resource], cancelling [block] at the end when [closeFinally] is set.
 */
public suspend fun <T> useSuspend(resource: FlowCollector<in T>, block: ReceiveChannel<out T>, closeFinally: Boolean) {
  // a throwing collector must not receive any further values
  if (resource is ThrowingCollector) throw NullPointerException()
  var cause: Throwable? = null
  try {
    while (true) {
      // receiveCatching reports closure as a result instead of throwing, so closed and failed
      // channels are told apart below.
      val result = block.receiveCatching()

      if (result.isClosed) {
        // A channel closed with a cause rethrows it; a normal close just ends the loop.
        result.exceptionOrNull()?.let { throw it }
        break
      } else {
        resource.emit(result.getOrThrow())
      }
    }
  } catch (originCause: Throwable) {
    cause = originCause
    throw originCause
  } finally {
    // The cause recorded in the catch is passed on, so cancellation carries the failure.
    if (closeFinally) block.cancelConsumed(cause)
  }
}
