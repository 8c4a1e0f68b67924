/*
 * Subscription lengths, each mapped to a string code, except ALL_TIME, whose code is null.
 */
package unnamed

enum class SubscriptionPeriod(val code: String?) {
    MONTH_1("month"),
    MONTH_3("month_3"),
    MONTH_6("month_6"),
    YEAR("year"),
    ALL_TIME(null);
}
