package unnamed

import com.google.android.recaptcha.Recaptcha

/**
 * Provider for [recaptcha][Recaptcha].
 */
public interface RecaptchaProvider {

    /**
     * Provides [recaptcha][Recaptcha].
     */
    public fun provideRecaptcha(): Recaptcha
}
