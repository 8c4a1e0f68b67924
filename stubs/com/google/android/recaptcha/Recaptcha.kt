// Stand-in for Google reCAPTCHA Enterprise (no registry here serves it): a plain client that hands
// out a fresh token for each action; the app's server decides what a token is worth.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {

    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        Result.success(RecaptchaClient(siteKey))
}

class RecaptchaClient internal constructor(private val siteKey: String) {

    /**
     * The token here is siteKey:action:random UUID, not one issued by Google's reCAPTCHA service.
     */
    suspend fun execute(action: RecaptchaAction): Result<String> =
        Result.success("$siteKey:${action.action}:${UUID.randomUUID()}")
}

class RecaptchaAction private constructor(val action: String) {

    companion object {
        @JvmField val LOGIN = RecaptchaAction("login")
        @JvmField val SIGNUP = RecaptchaAction("signup")
    }
}
