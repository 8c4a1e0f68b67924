/*
 * Immutable record of one fund whose state is mapped from a string to FundState; maxInvestment and
 * stopOutDate may be null.
 */
package unnamed

import java.math.BigDecimal
import java.util.Date

data class Fund (
    val id: Long,
    val name: String,
    val description: String,
    val allocationType: AllocationType,
    val minInvestment: BigDecimal,
    val maxInvestment: BigDecimal?,
    val access: FundAccess,
    val commissions: List<Commission>,
    val trader: TraderProfile,
    val state: FundState,
    val stopOutDate: Date?,
){
    enum class FundState(val state: String) {
        OPEN("open"),
        ARCHIVED("archived"),
        UNKNOWN("unknown");

        companion object {
            private val enumMap: Map<String, FundState> = values().associateBy { it.state }

            /**
             * The lookup is exact and case-sensitive: "archived" gives ARCHIVED, while "Archived"
             * or an unlisted value falls back to UNKNOWN.
             */
            fun fromString(type: String): FundState {
                return enumMap[type] ?: UNKNOWN
            }
        }
    }
}
