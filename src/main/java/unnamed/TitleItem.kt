package unnamed

/** A section title row between list items. */
data class TitleItem(val title: String)
