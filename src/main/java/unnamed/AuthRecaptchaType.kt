/*
 * Maps each sign-in flow kind to the reCAPTCHA action it is reported under.
 */
package unnamed

import com.google.android.recaptcha.RecaptchaAction

enum class AuthRecaptchaType {
    LOGIN,
    SIGNUP;

    fun prepare() : RecaptchaAction {

        return when (this) {
            LOGIN -> RecaptchaAction.LOGIN
            SIGNUP -> RecaptchaAction.SIGNUP
        }
    }
}
