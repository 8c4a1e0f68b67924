/*
 * Presents the two breakdown orderings as UI options with a string-resource title. It converts to
 * and from the domain BreakdownOrder and supplies a DiffUtil callback for list adapters.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import com.miralio.investor.R
import unnamed.SymbolBreakdown.BreakdownOrder

enum class InstrumentOrderBy(@StringRes val titleRes: Int) {
    VOLUME(R.string.fund_instruments_orderby_volume),
    ORDERS_COUNT(R.string.fund_instruments_orderby_orders_count);

    companion object {
        /**
         * This when over the domain enum must be exhaustive, so adding a BreakdownOrder value
         * without a matching case here fails to compile.
         */
        fun from(orderBy: BreakdownOrder): InstrumentOrderBy {
            return when (orderBy) {
                BreakdownOrder.VOLUME -> VOLUME
                BreakdownOrder.ORDERS_COUNT -> ORDERS_COUNT
            }
        }

        /**
         * Enum constants are singletons, so both checks coincide: VOLUME against VOLUME is the
         * same item with the same contents, and VOLUME against ORDERS_COUNT is neither.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InstrumentOrderBy>() {
            override fun areItemsTheSame(
                oldItem: InstrumentOrderBy,
                newItem: InstrumentOrderBy
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: InstrumentOrderBy,
                newItem: InstrumentOrderBy
            ): Boolean {
                return oldItem == newItem
            }

        }
    }

    fun toDomain(): BreakdownOrder {
        return when (this) {
            VOLUME -> BreakdownOrder.VOLUME
            ORDERS_COUNT -> BreakdownOrder.ORDERS_COUNT
        }
    }
}
