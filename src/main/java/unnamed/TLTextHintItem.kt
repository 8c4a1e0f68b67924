package unnamed

/**
 * A block row of plain text (RowType.TEXT), shown by TextViewHolder.
 */
class TLTextHintItem(val text: CharSequence) : BlockItem(RowType.TEXT)
