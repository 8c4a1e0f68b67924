package unnamed

import java.math.BigDecimal
import java.util.Date

/**
 * Счет пользователя.
 *
 * @property id Идентификатор.
 * @property userId Идентификатор пользователя.
 * @property currency Валюта.
 * @property created Дата и время открытия счета.
 * @property balance Баланс.
 */
data class UserAccount(
    val id: Long,
    val userId: String,
    val currency: String,
    val created: Date,
    val balance: BigDecimal
)
