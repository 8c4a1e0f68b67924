/*
 * Lists the app's screens, each with a lowercase tag; toString returns the tag, so string
 * templates and logging show the tag rather than the constant name. Several tags do not match
 * their constant names, so a tag cannot be derived from the name. valueOf still works on constant
 * names only, so looking up a screen by its tag needs a search over entries.
 */
package unnamed

enum class ScreenName(val tag: String) {
    APP("app"),
    MAIN("main"),

    PORTFOLIO("portfolio"),
    PORTFOLIO_ACTIVE("portfolio_active"),
    PORTFOLIO_CLOSED("portfolio_closed"),
    ACCOUNT("account"),
    KYC("kyc"),
    /**
     * The tag is "kyc_status", not "kyc_details", so code that matches on tags must use this
     * value.
     */
    KYC_DETAILS("kyc_status"),
    KYC_FRAME("kyc_frame"),
    PAYMENT_FRAME("payment_frame"),
    LANGUAGE_SETTINGS("language_settings"),
    NOTIFICATIONS_SETTINGS("notifications_settings"),
    APPEARANCE_SELECTION("appearance_selection"),

    REGISTRATION_COUNTRY_STEP("registration_country_step"),
    /**
     * The tag "list_of_countries" does not follow the registration_ prefix of the nearby entries.
     */
    REGISTRATION_COUNTRY_PICKER("list_of_countries"),
    REGISTRATION_EMAIL_STEP("registration_email_step"),
    REGISTRATION_PASSWORD_STEP("registration_password_step"),

    ONBOARDING("onboarding"),
    SIGN_IN("sign_in"),
    SIGN_IN_WITH_ACCOUNT("sign_in_with_account"),
    RESTORE_PASSWORD("restore_pass"),

    CODE_INPUT("code_input"),

    PASSCODE_CONFIRM("passcode_confirm"),
    PASSCODE_SIGNIN("passcode_sign_in"),
    PASSCODE_SET("passcode_set"),
    PASSCODE_CHANGE("passcode_change"),
    PASSCODE_ENABLE_BIOMETRY("passcode_enable_biometry"),

    /**
     * The tag is just "biometry", which differs from the constant name.
     */
    BIOMETRY_SIGNIN("biometry"),
    BIOMETRY_SUGGEST("biometry_suggest"),

    FUNDS_LIST("browse_funds"),
    FUND_DETAILS("fund_details"),
    CONTACTS("contacts"),
    POA_CONSENT("poa_consent"),
    POA_DOWNLOAD("poa_download"),
    HINT_DIALOG("hint_dialog"),
    KYC_ALERT("kyc_alert"),

    FUND_STATISTICS("fund_statistics"),
    TRADING_RELIABILITY_DETAILS("reliability_level"),
    /**
     * The tag "change_trading_instruments_chart_type" differs from the constant name.
     */
    FUND_INSTRUMENTS_ORDERBY("change_trading_instruments_chart_type"),

    INVESTMENT_DETAILS("investment_details"),
    START_INVESTING("start_investing"),
    INVESTMENT_SUMMARY("investment_summary"),
    QUESTIONNAIRE("questionnaire"),

    ORDERS_OPEN("orders_open"),
    ORDERS_CLOSED("orders_closed"),
    ORDERS("orders"),

    TOP_UP("top_up"),
    FEE_REPORT("fee_report"),

    CHAT("chat"),
    SF_CHAT_FEEDBACK("chat_feedback"),

    FAQ("faq"),

    WHATS_NEW_DETAILS("whats_new_details"),
    WHATS_NEW_LIST("whats_new_list"),

    PROGRESS_DIALOG("progress_dialog"),
    SUPPORT("support"),
    FORCE_UPDATE("force_update"),
    NO_SCREEN("no_screen"),
    DEBUG_MENU("debug_menu");

    /**
     * This override makes "$screen" give "main" instead of "MAIN".
     */
    override fun toString(): String = tag

}
