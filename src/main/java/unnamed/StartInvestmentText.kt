/*
 * Chooses the start-investment string: lot allocation gets manual text, any other type gets equity
 * text.
 */
package unnamed

import com.miralio.investor.R

fun FundDetails.getStartYourInvestmentTextResId(): Int = when (allocationType) {
    AllocationType.LOT_ALLOCATION -> R.string.fund_details_how_to_3_description_manual
    else -> R.string.fund_details_how_to_3_description_manual_equity
}
