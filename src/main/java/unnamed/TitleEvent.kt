/*
 * List row of type TITLE that shows one title string.
 */
package unnamed

class TitleEvent(val title: String) : BlockItem(RowType.TITLE)
