package unnamed

import java.util.Date

/** The trader's reliability level over time; id is the report's count of points on the server. */
data class LevelReport(val id: Int, val reports: List<LevelData>) {
    data class LevelData(val date: Date, val value: Int)
}
