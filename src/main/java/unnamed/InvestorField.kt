/*
 * Names investor properties, each paired with the string tag that callers read through tag.
 */
package unnamed

enum class InvestorField(val tag: String) {
    IS_INVESTOR("is_investor"),
    COUNTRY_OF_REGISTRATION("country_of_registration"),
    TOTAL_NUMBER_OF_INVESTMENTS("total_number_of_investments"),
    TOTAL_NUMBER_OF_ACTIVE_INVESTMENTS("total_number_of_active_investments"),
    TOTAL_NUMBER_OF_FUNDS("total_number_of_funds"),
    PORTFOLIO_RETURN("portfolio_return"),
    PORTFOLIO_EQUITY("portfolio_equity"),
    LAST_INVESTMENT_DATE("last_investment_date"),
    APPSFLYER("appsflyer"),
    /**
     * The tag differs from the constant name, so code matching on tags sees root_jailbreak, not
     * is_root.
     */
    IS_ROOT("root_jailbreak"),
    TOTAL_NUMBER_OF_JOINED_FUNDS("total_number_of_joined_funds"),
    WALLET_BALANCE("wallet_balance"),
    NOTIFICATIONS_ENABLED("notifications_enabled"),
    FIRST_INVESTMENT_DATE("first_investment_date")
}
