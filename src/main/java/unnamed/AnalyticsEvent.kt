/*
 * Maps each tracked user action or error to the string tag reported for it. toString returns that
 * tag, so string templates and concatenation give the tag rather than the constant name, while
 * name and valueOf still work with the constant name. The tag is a var on entries that exist once
 * per process, so assigning it changes the tag for every later use of that entry, CUSTOM included.
 */
package unnamed

@Suppress("EnumEntryName")
enum class AnalyticsEvent(var tag: String) {

    // Login
    LOGIN_CLICK_SIGN_IN("click_sign_in"),
    LOGIN_SIGN_IN_SUCCESS("sign_in_success"),
    LOGIN_TYPE_IN_PASSCODE("type_in_passcode"),
    LOGIN_TYPE_IN_BIOMETRY("type_in_biometry"),
    /**
     * Tags need not follow the constant name: this entry reports
     * click_restore_password_unauthorized, so renaming the constant leaves the reported string
     * unchanged, while editing the tag changes what is reported.
     */
    LOGIN_CLICK_FORGOT_PASSWORD("click_restore_password_unauthorized"),

    // Life Cycle (Auth)
    SET_PASSCODE("set_passcode"),
    CLICK_SKIP_BIOMETRY("click_biometry_skip"),
    CLICK_BIOMETRY_SUGGEST_ACCEPT("click_biometry_suggest_accept"),
    CLICK_BIOMETRY_SUGGEST_DECLINE("click_biometry_suggest_decline"),

    // Registration
    CLICK_SIGN_IN_WITH_MIRALIO("click_sign_in_with_miralio"),
    CLICK_REGISTER("click_register"),
    OPEN_COUNTRY_LIST("open_country_list"),
    TYPE_IN_COUNTRY_FILTER("type_in_country_filter"),
    SELECT_COUNTRY("select_country"),
    CLICK_CONTINUE("click_continue"),
    REGISTER_SUCCESS("register_success"),

    // Onboarding
    SKIP_ONBOARDING("skip_onboarding"),
    CLICK_ONBOARDING_BUTTON("click_onboarding_button"),
    ONBOARDING_PASSED("onboarding_passed"),

    // Investments
    CLICK_ADD_FUND("click_add_fund"),
    CLICK_ON_FUND_CARD("click_on_fund_card"),
    CLICK_SEARCH("click_search"),
    CLICK_SEND_REQUEST("click_send_request"),
    CLICK_CONTACTS_VIEW("click_view_contacts"),
    CLICK_CONTACT_LINK("click_contact_link"),
    CLICK_CONTACT_CONTINUE("click_continue_opening_external_link"),
    CLICK_CONTACT_CANCEL("click_cancel_opening_external_link"),
    CLICK_CONTACTS_CLOSE("click_close_contacts"),
    CLICK_RELIABILITY_LEVEL_BLOCK("click_reliability_level_block"),
    /**
     * This tag begins with the VIEW_SCREEN tag, so VIEW_SCREEN concatenated with
     * "change_trading_instruments_donut_type" gives the same string as this entry.
     */
    CLICK_FUND_INSTRUMENTS_ORDERBY_VIEW("view_screen_change_trading_instruments_donut_type"),
    CLICK_FUND_INSTRUMENTS_ORDERBY_CHANGE("click_change_trading_instruments_donut_type"),
    CLICK_FUND_INSTRUMENTS_DETAILS("click_trading_instruments_details"),
    SHOW_FUND_DETAILS_DATA("show_fund_details_data"),
    CLICK_TRANSLATE("click_translate"),

    CLICK_SIGN_POA("click_poa_signed"),
    CLICK_DOWNLOAD_POA("click_poa_downloaded"),
    CLICK_INVEST("click_invest"),
    CLICK_CONTINUE_INVEST("click_continue_invest"),
    CREATE_INVESTMENT("create_investment"),
    CLICK_CONFIRM_INVEST("click_confirm_invest"),
    CLICK_EDIT_AMOUNT("click_edit_amount"),
    SHOW_TERMS_CHANGED("show_terms_changed_error"),
    QUESTIONNAIRE_PASSED("questionnaire_passed"),

    CLICK_TAB("click_tab"),
    CLICK_INVESTMENT("click_investment"),
    CLICK_FUND_NAME("click_fund_name"),
    CLICK_STOP_REQUEST("click_stop_request"),
    /**
     * Unlike most CLICK_ entries, this tag and the next one carry no click_ prefix.
     */
    CLICK_CANCEL_CREATE_STOP_REQUEST("cancel_create_stop_request"),
    CLICK_CONFIRM_CREATE_STOP_REQUEST("confirm_create_stop_request"),
    CLICK_CANCEL_STOP_REQUEST("click_cancel_stop_request"),
    CLICK_CONFIRM_CANCEL_STOP_REQUEST("click_confirm_cancel_stop_request"),
    // Main Screen
    CLICK_SIGN_OUT("click_sign_out"),
    CLICK_CHAT_BUTTON("click_chat_btn"),
    CLICK_HELP_CENTRE("click_hc"),

    SHOW_TOP_UP_WINDOW("show_top_up_window"),

    // Main Screen Deposit
    CLICK_MAKE_DEPOSIT("click_make_deposit"),
    CLICK_DEPOSIT_BUTTON("click_deposit_btn"),
    CLICK_WITHDRAWAL_BUTTON("click_withdrawal_btn"),
    CLICK_HISTORY_BUTTON("click_wallet_transaction_history"),

    CLICK_DISCLAIMER_LINK("click_disclaimer_link"),

    CLICK_MAIN_MENU_ITEM("click_main_menu_item"),

    SHOW_KYC_ALERT("show_kyc_alert"),
    CLICK_VERIFY("click_verify"),

    // Miscellaneous
    CLICK_BACK("click_back"),
    RECEIVE_ERROR("receive_error"),
    APP_ERROR("app_error"),
    WEBVIEW_ERROR("webview_error"),
    PP_FRAME_ERROR("pp_frame_error"),
    KYC_FRAME_ERROR("kyc_frame_error"),
    RECAPTCHA_ERROR("captcha_error"),
    /**
     * The tag ends in an underscore, so appending a screen name such as "home" gives
     * "view_screen_home".
     */
    VIEW_SCREEN("view_screen_"),
    CLICK_HC_ARTICLE("click_hc_article"),
    OPEN_PUSH_NOTIFICATION("click_push"),
    CLICK_CHANGE_CHART_PERIOD("click_change_chart_period"),

    // What's new screen
    FIRST_TIME_LAUNCH("first_time_launch"),
    CLICK_READ_ALL("click_read_all"),
    CLICK_WHATSNEW_ITEM("click_whatsnew_item"),
    CLICK_WHATSNEW_ITEM_BTN("click_whatsnew_item_btn"),

    // Settings
    CLICK_SETTINGS_ITEM("click_settings_item"),
    SETTINGS_UPDATED("settings_updated"),
    CLICK_NOTIFICATIONS_SETTINGS_TURN_ON("click_notifications_turn_on"),
    CLICK_NOTIFICATIONS_SETTINGS_SUBSCRIPTION("click_subscription_change"),
    CLICK_NOTIFICATIONS_SETTINGS_DONT_REMIND("click_notifications_dont_remind"),

    CLICK_BILLING_PERIOD_DETAILS("click_billing_period_details"),

    CLICK_FEE_REPORT_CHART_POINT("fee_chart_touch"),

    /**
     * Names and tags differ in this group: CLICK_INVESTMENT_TAB reports change_filter_item, and
     * the one- and two-finger chart entries report fund_return_chart_point and
     * fund_return_chart_range.
     */
    CLICK_INVESTMENT_TAB("change_filter_item"),
    EXPAND_ORDER_DETAILS("expand_investment_order_details"),
    LOAD_MORE_ORDERS("click_show_more_order_history"),
    INVESTMENT_DETAILS_PULL_TO_REFRESH_ORDERS("click_update_data_order_history"),
    CLICK_ONE_FINGER_CHART("fund_return_chart_point"),
    CLICK_TWO_FINGERS_CHART("fund_return_chart_range"),
    // Force Update
    CLICK_FORCE_UPDATE_BUTTON("force_update_click_update_app"),

    // For external event tags
    CUSTOM("custom");

    /**
     * Reads the current tag on each call, so a reassigned tag shows up in later string
     * conversions.
     */
    override fun toString(): String = tag
}
