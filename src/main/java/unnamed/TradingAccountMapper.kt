/*
 * Builds a UserAccount by copying id, userId, currency, created and balance unchanged from
 * UserAccountData.
 */
package unnamed

object TradingAccountMapper : Mapper<UserAccountData, UserAccount> {
    override fun mapTo(from: UserAccountData): UserAccount {
        return UserAccount(
            id = from.id,
            userId = from.userId,
            currency = from.currency,
            created = from.created,
            balance = from.balance
        )
    }
}
