package unnamed

/** What a tapped push asks the app to open: a fund, an investment, or nothing it knows. */
sealed class PushAction {
    data class FundPushAction(val fundId: String) : PushAction()
    data class InvestmentPushAction(val investmentId: String) : PushAction()
    object UnknownPushAction : PushAction()
}
