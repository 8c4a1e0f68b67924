/*
 * Two named modes, declared with no fields or behaviour of their own.
 */
package unnamed

enum class PerformanceMode { RETURN_CUMULATIVE, DRAWDOWN_MONTHLY }
