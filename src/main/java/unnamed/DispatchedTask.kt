/*
 * Runs one dispatched coroutine step. It takes the pending state from the subclass and resumes the
 * delegate's continuation with a value, an exception or a cancellation, with thread-context setup
 * before and restore after. Subclasses supply delegate and takeState and may override how results
 * and exceptions are read from the state. A throwable that escapes the resume or the task reset is
 * reported as a FatalCoroutineError instead of being rethrown.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.JvmField

@Suppress("LeakingThis")
abstract class DispatchedTask<in T>(@JvmField public var state: Int) : BaseCoroutineTask() {
  public abstract val delegate: Continuation<T>

  public abstract fun takeState(): Any?

  public open fun onCancellation(state: Any?, cause: Throwable?) {}

  @Suppress("UNCHECKED_CAST")
  public open fun <T> getSuccessfulResult(stateValue: Any?): T = stateValue as T

  public open fun extractException(stateValue: Any?): Throwable? =
    (stateValue as? CompletedWithException)?.cause

  public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
    // When both are set, the finally failure is attached to the main one as suppressed, so a
    // single cause is reported.
    if (exception == null && finallyException == null) return
    if (exception != null && finallyException != null) {
      exception.addSuppressed(finallyException)
    }
    val cause = exception ?: finallyException

    // Cannot throw: the early return ensures that at least one of the two is non-null.
    cause!!

    val reason =
      "Fatal exception in coroutines machinery for $this. " +
          "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
    val reportException = FatalCoroutineError(reason, cause)
    CoroutineUtils.handleException(delegate.context, reportException)
  }


  @Suppress("UNCHECKED_CAST")
  public final override fun run() {
    // Read before the try so the finally block can reset it even when the delegate cast fails.
    val task = this.task
    var fatalException: Throwable? = null
    try {
      val delegate = delegate as CoroutineStackFrame2
      val continuation = delegate.continuation
      val savedState = delegate.savedState
      val context = continuation.context
      val countedState = ContextKt.updateThreadContext(context, savedState)
      val undispatchedCompletion =
        if (countedState !== ContextKt.NO_THREAD_ELEMENTS) {
          ContextUtils.updateThreadContext(
            continuation,
            context,
            countedState
          )
        } else {
          null
        }
      try {
        val context = continuation.context
        val state = takeState()
        val cause = extractException(state)
        val job =
          if (cause == null && BackpressureHelper.isCancellableMode(this.state)) {
            context[ActiveJob.JobKey]
          } else {
            null
          }
        if (job != null && !job.isActive) {
          val cause = job.getCancellationException()
          onCancellation(state, cause)
          continuation.resumeWith(Result.failure(cause))
        } else if (cause != null) {
          continuation.resumeWith(Result.failure(cause))
        } else {
          continuation.resumeWith(Result.success(getSuccessfulResult(state)))
        }
      } finally {
        // The context is restored unless an undispatched completion exists and clearThreadContext
        // returns false.
        if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
          ContextKt.restoreThreadContext(context, countedState)
        }
      }
    } catch (e: Throwable) {
      fatalException = e
    } finally {
      val result = runCatching { task.reset() }
      // A reset failure is reported along with any failure from the run, as the suppressed
      // exception when both occur.
      if (result.exceptionOrNull() != null || fatalException != null) {
        handleFatalException(fatalException, result.exceptionOrNull())
      }
    }
  }
}
