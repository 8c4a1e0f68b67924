/*
 * Five time spans, from one month up to all time.
 */
package unnamed

enum class TimeRange {
    Month1, Month3, Month6, Year1, AllTime
}
