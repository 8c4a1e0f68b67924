/*
 * Rejects e-mail addresses that end in one fixed domain and gives them a dedicated localized
 * message. Every other value, null included, goes to the inherited e-mail check, and any failure
 * from that check loses its message.
 */
package unnamed

import android.content.Context
import com.miralio.investor.R
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

@ViewModelScoped
class RestrictedEmailValidator @Inject constructor(
    @ApplicationContext private val context: Context,
) : EmailFieldValidator(context) {

    private val patternMiralioCom = """^.*@company.example${'$'}""".toRegex()
    private val blankInvalidResult = Validator.ValidationResult(
        isValid = false
    )

    /**
     * A failure from the parent check is replaced by one shared result that holds only isValid
     * false, so the parent's message is dropped. A valid result passes through unchanged.
     */
    private fun Validator.ValidationResult.getNormalizedResult() = if (isValid.not()) blankInvalidResult else this
    private fun String?.isMiralioEmail() = this != null && patternMiralioCom.matches(this)

    override fun validate(value: String?): Validator.ValidationResult {

        return if (value.isMiralioEmail()) {
            Validator.ValidationResult(
                isValid = false,
                message = context.getString(R.string.registration_email_miralio_restriction)
            )
        } else {
            super.validate(value).getNormalizedResult()
        }
    }

}
