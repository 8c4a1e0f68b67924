/*
 * Every constant is also reachable as BlockItemType through the alias at the end.
 */
package unnamed

/**
 * Kind of a row in a block list; BlockAdapter picks the view holder by it.
 */
enum class RowType {
    UNKNOWN,
    PAID_SINCE_INCEPTION,
    LINK,
    SUMMARY,
    SUMMARY_DIVIDER,
    TEXT,
    TITLE,
    SMALL_TITLE,
}

typealias BlockItemType = RowType
