/*
 * List row that is a header exactly when header is non-null, and otherwise a default value row.
 */
package unnamed

data class FundDetailsMonthlyItem(
    val header: String? = null,
    val title: String = "",
    val value: Float = 0f,
    val isStopOut: Boolean = false,
    val isShowMoreOrLess: Boolean = false
) {
    @Transient
    val isHeader = header != null

    @Transient
    val isDefaultItem = !isHeader
}
