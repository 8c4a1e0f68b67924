/*
 * Open execution settings: lifecycle owner, loading on by default, visible-only off.
 */
package unnamed

open class ExecutionConfig(
        val lifeCycleOwner: LifecycleOwner2,
        val withLoading: Boolean = true,
        val isExecuteWhileVisible: Boolean = false,
)
