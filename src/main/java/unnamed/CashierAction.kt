/*
 * Cashier actions, each carrying a lowercase text label.
 */
package unnamed

enum class CashierAction(val label: String) {
    DEPOSIT("deposit"),
    WITHDRAWAL("withdrawal"),
    TRANSACTIONS_HISTORY("history")
}
