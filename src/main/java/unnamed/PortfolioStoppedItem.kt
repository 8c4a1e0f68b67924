/*
 * Day-grouped row holding a portfolio's stop mode and time, both optional.
 */
package unnamed

import java.util.Date

data class PortfolioStoppedItem(
    val stopMode: MarginEventType?,
    val stoppedAt: Date?,
) : DayGroupRow()
