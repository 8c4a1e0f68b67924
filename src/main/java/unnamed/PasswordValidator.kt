/*
 * Checks a password against rules in a fixed order and returns the first failure with its
 * localized message, or a valid result when every rule passes. Because the checks stop at the
 * first failure, a short password with no digit reports only the length message.
 */
package unnamed

import android.content.Context
import com.miralio.investor.R
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

@ViewModelScoped
class PasswordValidator @Inject constructor(
    @ApplicationContext private val context: Context,
) : Validator<String> {
    override fun validate(value: String?): Validator.ValidationResult {
        return when {
            value.isNullOrBlank() -> {
                Validator.ValidationResult(
                    false,
                    context.getString(R.string.field_validation_empty)
                )
            }
            // Accepts 8 to 15 characters, because until excludes 16; "Abcdefg1" (8) passes, while
            // a 16-character value fails.
            value.length !in 8 until 16 -> {
                Validator.ValidationResult(
                    false,
                    context.getString(R.string.registration_password_length)
                )
            }
            // [A-Z] and [a-z] match only ASCII letters, so an accented capital such as É does not
            // meet this rule.
            !value.contains("[A-Z]".toRegex()) -> {
                Validator.ValidationResult(
                    false,
                    context.getString(R.string.field_validation_password_uppercase)
                )
            }
            !value.contains("[a-z]".toRegex()) -> {
                Validator.ValidationResult(
                    false,
                    context.getString(R.string.field_validation_password_lowercase)
                )
            }
            // By default, \d in JVM regex matches only ASCII 0 to 9.
            !value.contains("\\d".toRegex()) -> {
                Validator.ValidationResult(
                    false,
                    context.getString(R.string.field_validation_password_digit)
                )
            }
            else -> Validator.ValidationResult(true)
        }
    }
}
