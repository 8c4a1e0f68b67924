/*
 * Keeps the user's chosen language as an app-wide singleton ValueStore, which clear resets to
 * null, and exposes the process default locale.
 */
package com.miralio.investor.presentation.settings.language

import com.miralio.investor.data.store.ValueStore
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppConfigProvider
import unnamed.AppLanguage
import unnamed.BaseRetainedContext

@Singleton
class LanguageState @Inject constructor(
    appConfig: AppConfigProvider,
) : BaseRetainedContext(appConfig) {

    /**
     * Created on first access; null is the state that clear writes back.
     */
    val chosenLanguage by lazy {
        ValueStore<AppLanguage?>("chosen_language")
    }

    /**
     * The app's current locale: LocaleManager.applyAppLanguage makes the chosen language the
     * process default.
     */
    val locale: Locale
        get() = Locale.getDefault()

    fun clear() {
        chosenLanguage.setValue(null)
    }
}
