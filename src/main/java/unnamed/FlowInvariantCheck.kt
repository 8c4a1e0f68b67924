package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Checks flow invariants.
 */
class FlowInvariantCheck(@JvmField val collector: SafeCollector<*>) : (Int, CoroutineContext.Element) -> Int {
    /**
     * Folds one context element into the running total; a Job counts only when the collector has
     * one, and any other element counts only when it is the same instance.
     */
    private fun updateContext(old: Int, elem: CoroutineContext.Element): Int {
        val key = elem.key
        val ctxElem = collector.collectContext[key]
        if (key === Job) {
            val originElement = ctxElem as Job?
            val env = (elem as Job).transitiveParent(originElement)
            // The emitting Job, walked up through scope coroutines, must be the collector's own
            // Job, otherwise emission came from another coroutine.
            check(env === originElement) {
                "Flow invariant is violated:\n" +
                    "\t\tEmission from another coroutine is detected.\n" +
                    "\t\tChild of $env, expected child of $originElement.\n" +
                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            }
            // Do not add number to accumulator if job is not present
            return if (originElement == null) old else old + 1
        }

        // Int.MIN_VALUE marks a mismatch; it stays negative after later additions of one, so the
        // final count cannot equal the expected size.
        return if (elem !== ctxElem) {
            // If there are different elements in the context
            Int.MIN_VALUE
        } else {
            old + 1
        }
    }

    // Walks up through scope coroutines until the collecting job or another kind of job is reached
    private tailrec fun Job?.transitiveParent(collectJob: Job?): Job? {
        // Stops at null, at the collecting job, or at any Job that is not CoroutineContextImpl.
        if (this === null || this === collectJob || this !is CoroutineContextImpl) return this
        return parentHandle?.parent.transitiveParent(collectJob)
    }

    override fun invoke(total: Int, element: CoroutineContext.Element): Int = updateContext(total, element)
}
