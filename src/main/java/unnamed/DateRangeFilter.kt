/*
 * List block item of UNKNOWN row type that carries only an end-date string.
 */
package unnamed

class DateRangeFilter(
    val dateEnd: String
) : BlockItem(type = RowType.UNKNOWN)
