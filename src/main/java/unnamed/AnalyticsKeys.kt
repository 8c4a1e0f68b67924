/*
 * String constants used as parameter keys. Each is a compile-time const, so its value is copied
 * into calling code, and a changed value reaches callers only when they are recompiled. Look up a
 * key by its value, because some values do not match their names.
 */
package unnamed

object AnalyticsKeys {
    const val STATUS = "status"
    const val COUNTRY = "country"
    const val VALUE = "value"
    const val TYPE = "type"
    const val FUND_ID = "fund_id"
    const val FUND_NAME = "fund_name"
    const val METHOD = "method"
    const val URL = "url"
    const val CODE = "code"
    const val ERROR_CODE = "error_code"
    const val ERROR_MESSAGE = "error_message"
    const val REQUEST_URL = "request_url"
    const val IS_PASSCODE_CORRECT = "is_passcode_correct"
    const val IS_BIOMETRY_CORRECT = "is_biometry_correct"
    const val TARGET_SCREEN = "target_screen"
    const val ACTION = "action"
    const val STEP_NUMBER = "step_number"
    const val STEP_NAME = "step_name"
    const val VALIDATION_ERROR = "validation_error"
    const val ITEM_CLICKED = "item_clicked"
    const val IS_FUND_FOUND = "is_fund_found"
    const val CLICKED_FILTER = "clicked_filter"
    /**
     * The stored value is the short "btn_location", so searching for "button_location" will not
     * find it.
     */
    const val BUTTON_LOCATION = "btn_location"
    const val IS_BUTTON_ACTIVE = "is_btn_active"
    const val MINIMUM_INVESTMENT = "minimum_investment"
    const val CURRENT_ITEM = "current_item"
    const val CURRENT_BALANCE = "current_balance"
    const val AMOUNT = "amount"
    const val BUTTON_TYPE = "button_type"
    const val CHART_NAME = "chart_name"
    const val PERIOD = "period"
    const val PERFORMANCE_FEE = "performance_fee"
    const val ALLOCATION_TYPE = "allocation_type"
    const val EQUITY = "equity"
    const val ARTICLE_ID = "article_id"
    const val ARTICLE_NAME = "article_name"
    const val PM_UID = "pm_uid"
    const val INVESTMENT_ID = "investment_id"
    const val BILLING_PERIOD_START = "billing_period_start"
    const val FILTER_VALUE = "filter_value"
    const val LANGUAGE_TO = "language_to"
    /**
     * The value is the word "return". RETURN is usable as a name because Kotlin keywords are
     * case-sensitive.
     */
    const val RETURN = "return"
    const val TAB_NAME = "tab_name"
    const val CHANNEL = "channel"
    const val LINK_NAME = "link_name"
    const val LINK = "link"
    const val VIEW = "view"
}
