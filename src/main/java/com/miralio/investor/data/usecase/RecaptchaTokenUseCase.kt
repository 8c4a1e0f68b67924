/*
 * Gets a reCAPTCHA token for an auth action, either as a suspend call or wrapped in an RxJava
 * Single. execute runs getToken inside the caller's coroutine context. getToken first obtains a
 * client from the provider, then executes the action with it. A failure at either step is sent to
 * analytics and yields an empty string instead of an error.
 */
package com.miralio.investor.data.usecase

import android.app.Application
import com.google.android.recaptcha.RecaptchaAction
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.rxSingle
import unnamed.Analytics
import unnamed.AuthRecaptchaType
import unnamed.RecaptchaError
import unnamed.RecaptchaProvider
import unnamed.ScreenName

@Singleton
class RecaptchaTokenUseCase @Inject constructor(
    private val app: Application,
    private val analytics: Analytics,
    private val recaptchaProvider: RecaptchaProvider
) {

    private fun logErrorInAnalytics(action: String, throwable: Throwable, screen: ScreenName) {
        analytics.error(RecaptchaError(action, throwable.localizedMessage, screen), throwable)
    }

    fun execute(
        coroutineScope: CoroutineScope,
        recaptchaType: AuthRecaptchaType,
        screenName: ScreenName
    ): Single<String> {
        return rxSingle {
            // Runs on the caller's scope context, so the work uses that scope's dispatcher and job
            // rather than the default one from rxSingle.
            withContext(coroutineScope.coroutineContext) {
                getToken(recaptchaType.prepare(), screenName)
            }
        }
    }

    // Returns an empty string when the client or the token cannot be obtained.
    suspend fun getToken(recaptchaAction: RecaptchaAction, screenName: ScreenName): String {
        val recaptcha = recaptchaProvider.provideRecaptcha()
        val recaptchaClientResult = recaptcha.getClient(app, "YOUR_RECAPTCHA_SITE_KEY")
        // Failures are logged but not thrown; getOrNull below is then null, so the method returns
        // an empty string.
        recaptchaClientResult.exceptionOrNull()?.let { logErrorInAnalytics(recaptchaAction.action, it, screenName) }
        val recaptchaClient = recaptchaClientResult.getOrNull() ?: return ""

        val result = recaptchaClient.execute(recaptchaAction)
        // Same pattern as the client step: log the failure, then fall back to an empty string.
        result.exceptionOrNull()?.let { logErrorInAnalytics(recaptchaAction.action, it, screenName) }

        return result.getOrNull() ?: ""
    }
}
