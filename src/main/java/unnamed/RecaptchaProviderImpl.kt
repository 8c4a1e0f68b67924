/*
 * Returns the reCAPTCHA library's Recaptcha entry object through the RecaptchaProvider interface.
 */
package unnamed

import com.google.android.recaptcha.Recaptcha

class RecaptchaProviderImpl : RecaptchaProvider {
    override fun provideRecaptcha(): Recaptcha {
        return Recaptcha
    }
}
