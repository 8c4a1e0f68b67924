/*
 * Property event whose params map the wallet balance tag to the balance value.
 */
package unnamed

data class WalletBalanceProperty(
    private val walletBalance: Int
) : PropertyEvent(InvestorField.WALLET_BALANCE) {

    override fun createParams(): Map<String, Any> =
        mapOf(propertyType.tag to walletBalance)
}
