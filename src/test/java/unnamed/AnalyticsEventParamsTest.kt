package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class AnalyticsEventParamsTest {

    @Test
    fun screenEventSendsItsScreenAndOwnParams() {
        val params = SignUpClickContinueEvent(true, ScreenName.REGISTRATION_EMAIL_STEP, 2, ScreenName.REGISTRATION_PASSWORD_STEP)
            .createParams()

        assertEquals(
            mapOf(
                "screen_name" to "registration_password_step",
                "is_btn_active" to true,
                "step_name" to "registration_email_step",
                "step_number" to 2
            ),
            params
        )
    }
}
