/*
 * Regex strings for password rules: length 8 to 15, both letter cases, a digit next to a
 * non-digit, and only Latin letters and digits.
 */
package unnamed

/**
 * Содержит регекп для валидации пароля
 */
object PasswordPatterns {
    const val PASSWORD_LENGTH_MIN = 8
    const val PASSWORD_LENGTH_MAX = 15
    const val REGEX_FROM_8_T0_15 = "^.{$PASSWORD_LENGTH_MIN,$PASSWORD_LENGTH_MAX}$"
    const val REGEX_LATIN_SYMBOLS_IN_BOTH_CASES = "([a-z]+(.+|)[A-Z]+)|([A-Z]+(.+|)[a-z]+)"
    const val REGEX_HAS_SYMBOL_AND_NUMBER = "(\\d+.?\\D+)|(\\D+.?\\d+)"
    const val REGEX_HAS_NOT_SPECIAL_SYMBOLS = "^[0-9a-zA-Z]*$"
}
