/*
 * Groups an integer value, an optional lag and its Level2 group.
 */
package unnamed

data class ReliabilityLevel(val value: Int, val valueLag: Int?, val group: Level2)
