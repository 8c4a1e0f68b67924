/*
 * Marker interface for row listeners; it declares nothing, and AccountViewState is a second name
 * for the same type.
 */
package unnamed

/**
 * What a list row reports its events to; each list names its own listener type under this one.
 */
interface BaseOrderListener

typealias AccountViewState = BaseOrderListener
