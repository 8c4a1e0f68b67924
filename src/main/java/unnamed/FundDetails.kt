/*
 * Holds a fund's full record and derives lookups from its lists: restrictions are found by action,
 * the performance commission by type, and stopout state from either the notifications or the
 * stop-out date. toFund copies part of these fields into a Fund.
 */
package unnamed

import java.math.BigDecimal
import java.util.Date

data class FundDetails(
    val id: Long,
    val name: String,
    val description: String,
    val allocationType: AllocationType,
    val minInvestment: BigDecimal,
    val maxInvestment: BigDecimal?,
    val access: FundAccess,
    val commissions: List<Commission>,
    val trader: TraderProfile,
    val created: Date,
    val poaSigned: Boolean,
    val isManualStart: Boolean,
    val state: Fund.FundState,
    val archivedAt: Date? = null,
    val poaId: Long?,
    val restrictions: List<FundRestriction>,
    val notifications: List<NotificationType>? = null,
    val stopoutDate: Date? = null
) {

    private val stopoutNotification: NotificationType?
        get() = notifications?.firstOrNull { it == NotificationType.STOPOUT }

    val hasJoinRestriction: Boolean
        get() = joinRestriction != null

    val hasStartRestriction: Boolean
        get() = startRestriction != null

    /**
     * True if a STOPOUT notification is present or a stop-out date is set; a null notifications
     * list counts as no notification.
     */
    val hasStopout: Boolean
        get() = stopoutNotification != null || stopoutDate != null

    val joinRestriction: FundRestriction?
        get() {
            return restrictions.firstOrNull { it.action == FundRestriction.FundAction.JOIN_REQUEST }
        }

    /**
     * The first restriction in list order, whatever its action; null when the list is empty.
     */
    val mainRestriction: FundRestriction?
        get() = restrictions.firstOrNull()

    val performanceFeeCommission: Commission?
        get() {
            return commissions.firstOrNull { it.type == ResultType.PERFORMANCE }
        }

    val startRestriction: FundRestriction?
        get() {
            return restrictions.firstOrNull { it.action == FundRestriction.FundAction.START_INVESTMENT }
        }

    /**
     * Uses equals, so a null maxInvestment is never exact, and BigDecimal scale matters: 100 and
     * 100.00 are unequal.
     */
    val isExactInvestment: Boolean
        get() = minInvestment == maxInvestment

    fun toFund(): Fund {
        return Fund(
            id,
            name,
            description,
            allocationType,
            minInvestment,
            maxInvestment,
            access,
            commissions,
            trader,
            state,
            if (hasStopout) stopoutDate else null)
    }
}
