package unnamed

val MarginEventType.isArchived: Boolean
    get() = this == MarginEventType.MM_ARCHIVED
/**
 * Extension flags that report whether a margin event type is archived or stop-out.
 */
val MarginEventType.isStopOut: Boolean
    get() = this == MarginEventType.STOP_OUT
