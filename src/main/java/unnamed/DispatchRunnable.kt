/*
 * Runnable that passes a stored target and argument to one of two static calls, casting both to
 * the types that call needs.
 */
package unnamed

import com.miralio.investor.presentation.mvvm.base.BaseFragment
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.google.firebase.perf.util.Timer
import kotlin.jvm.internal.Ref

class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val classId: Int
) : Runnable {

    // classId selects which wrapped callback is run
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any classId other than 0 takes the second branch, and a target or argument of the wrong
        // type fails with ClassCastException only when run.
        when (classId) {
            0 -> BaseFragment.runAfterLambda(target as Function1<Any?, Unit>, argument as Ref.ObjectRef<Any?>)
            else -> CpuGaugeCollector.b(target as CpuGaugeCollector, argument as Timer)
        }
    }
}
