package unnamed

import com.miralio.investor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthValidatorsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun emailValidatorPassesOnlyAWholeAddressAndNamesTheFault() {
        val validator = EmailFieldValidator(app)
        assertTrue(validator.validate("jane.doe@mail.example.com").isValid)
        assertEquals(app.getString(R.string.field_validation_empty), validator.validate(" ").error)
        assertEquals(app.getString(R.string.field_validation_email_invalid), validator.validate("jane@mail").error)
    }

    @Test
    fun registrationRejectsCompanyEmails() {
        val result = RestrictedEmailValidator(app).validate("staff@company.example")
        assertFalse(result.isValid)
        assertEquals(app.getString(R.string.registration_email_miralio_restriction), result.error)
    }

    @Test
    fun passwordNeedsLengthCasesAndDigit() {
        val validator = PasswordValidator(app)
        assertTrue(validator.validate("Secret123").isValid)
        assertEquals(app.getString(R.string.registration_password_length), validator.validate("Sec123").error)
        assertEquals(app.getString(R.string.field_validation_password_uppercase), validator.validate("secret123").error)
        assertEquals(app.getString(R.string.field_validation_password_digit), validator.validate("SecretWord").error)
    }

}
