/*
 * Row item carrying one small-title string, typed as the SMALL_TITLE row.
 */
package unnamed

class SmallTitleItem(val smallTitle: String) : BlockItem(RowType.SMALL_TITLE)
