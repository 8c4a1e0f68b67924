/*
 * A Series task that passes the layout held in pendingLayout to the search session's listener;
 * only parentState and pendingLayout are kept as fields.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScheduledWorkTask(
  name: String,
  cancelable: Boolean,
  taskName: String,
  taskCancelable: Boolean,
  @JvmField val parentState: SessionState,
  @JvmField val pendingLayout: Ref.ObjectRef<*>,
  clearPrevious: Boolean,
  slots: IntSlots,
  counter: Ref.LongRef,
  previousSlots: Ref.ObjectRef<*>,
) : Series(taskName, taskCancelable) {

  // Hands the pending slots to the session's listener.
  override fun computeOffset(): Long {
    // pendingLayout.element must hold a non-null IntSlots when this runs, or the cast throws.
    parentState.searchSession.listener.onSlotsUpdated(
      parentState.searchSession,
      pendingLayout.element as IntSlots
    )

    return -1L
  }
}
