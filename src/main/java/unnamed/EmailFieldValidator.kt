/*
 * Checks an email field value and returns a ValidationResult that carries a localized message when
 * the check fails. The blank check runs first, so the pattern matcher is never given null.
 */
package unnamed

import android.content.Context
import com.miralio.investor.R
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

@ViewModelScoped
open class EmailFieldValidator @Inject constructor(
    @ApplicationContext private val context: Context
) : Validator<String?> {

    private val pattern = EmailPatterns.EMAIL_PATTERN

    override fun validate(value: String?): ValidationResult {
        return when {
            // Null, empty and whitespace-only input all get the empty-field message, never the
            // invalid-email one.
            value.isNullOrBlank() -> ValidationResult(
                isValid = false,
                message = context.getString(R.string.field_validation_empty)
            )
            // matches() requires the whole string to fit the pattern, not just a part of it.
            !pattern.matcher(value).matches() -> ValidationResult(
                isValid = false,
                message = context.getString(R.string.field_validation_email_invalid)
            )
            else -> ValidationResult(isValid = true)
        }
    }
}
