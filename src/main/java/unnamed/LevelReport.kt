/*
 * Pairs total with a list of LevelData points, each holding a date and an integer value.
 */
package unnamed

import java.util.Date

/** The trader's reliability level over time; total is the count of points on the server. */
data class LevelReport(val total: Int, val reports: List<LevelData>) {
    data class LevelData(val date: Date, val value: Int)
}
