/*
 * A single shared DayGroupRow instance with no members of its own.
 */
package unnamed

object DefaultSingleton: DayGroupRow()
