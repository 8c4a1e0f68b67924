/*
 * Translates navigation destination resource ids into string screen names for analytics.
 */
package unnamed

import com.miralio.investor.R

internal object ScreenNameMapper {
    @Suppress("CyclomaticComplexMethod")
    fun returnScreenName(resId: Int): String? {
        return when (resId) {
            R.id.fragment_registration_country -> "registration_country_step"
            R.id.fragment_registration_email -> "registration_email_step"
            // Password registration and sign-in map to the same name, so analytics cannot tell
            // these two screens apart by name.
            R.id.fragment_registration_password,
            R.id.fragment_sign_in -> "registration_password_step"
            R.id.fragment_country_picker -> "list_of_countries"
            R.id.fragment_fund_search -> "code_input"
            R.id.fragment_fund_poa_agreement -> "poa_details"
            R.id.fragment_account -> "account"
            R.id.fragment_change_passcode -> "passcode_change"
            R.id.fragment_payments_frame -> "payment_frame"
            R.id.fragment_force_update -> "force_update"
            R.id.fragment_kyc_details -> "kyc_status"
            R.id.fragment_onboarding -> "onboarding"
            R.id.fragment_fund_details -> "fund_details"
            R.id.fragment_investment_details -> "investment_details"
            R.id.fragment_investment_start -> "start_investing"
            R.id.fragment_investment_summary -> "investment_summary"
            R.id.fragment_trading_reliability_details -> "reliability_level"
            else -> null
        }
    }
}
