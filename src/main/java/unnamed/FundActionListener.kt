/*
 * Callbacks raised by the fund details header and action button. Requests about a fund pass the
 * FundDetails, and the two explanation callbacks pass the FundRestriction, the type
 * RestrictionDialog takes.
 */
package unnamed

/**
 * User actions from the fund details header and action button (FundDetailsViewBinder); the fund
 * details screen hands each to its view model.
 */
interface FundActionListener {
    fun onArchivedFundDescriptionClicked()
    fun onStopOutFundDescriptionClicked()
    fun onTakeQuestionnaireButtonClicked()
    fun onSendRequest(fund: FundDetails)
    fun onShowWhyJoinIsUnavailable(fundRestriction: FundRestriction)
    fun onShowWhyInvestmentIsUnavailable(fundRestriction: FundRestriction)
}
