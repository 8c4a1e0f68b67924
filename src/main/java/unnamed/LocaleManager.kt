/*
 * Chooses the app's language and applies it to the JVM default locale and to a context's
 * resources. The choice is the tag saved under one preference key; when none is saved, a locale is
 * picked from the system language through a fixed list, with English as the fallback.
 * applyAppLanguage turns that tag into a Locale and updates resources through either the API 24
 * LocaleList path or the older single-locale path, and setNewLocale saves a tag and then applies
 * it. The helpers that build codes for outside services fall back to the raw system tag instead of
 * the supported one.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.os.ConfigurationCompat
import androidx.core.text.TextUtilsCompat
import androidx.preference.PreferenceManager
import java.util.Locale

/**
 * Initialises app on specific locale
 */
object LocaleManager {

    private const val KEY_APP_LANGUAGE = "APP_LANGUAGE"
    /**
     * Each method reassigns this from the given context before reading it, so no call depends on
     * an earlier call having set it.
     */
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Get default locale according to system settings,
     * otherwise use default
     */
    private fun getDefaultLocale(): Locale {
        // Takes the first locale in the system configuration, which can be null when that list is
        // empty, and falls back to the JVM default.
        val systemLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0)
        return systemLocale ?: Locale.getDefault()
    }

    private fun getSavedLocaleOrDefault(context: Context): String {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Returns the saved tag if there is one, otherwise the full system tag, for example
        // "en-GB" rather than "en".
        return sharedPreferences.getString(KEY_APP_LANGUAGE, getDefaultLocale().toLanguageTag())
            ?: getDefaultLocale().language
    }

    private fun getSupportedLocale(): Locale {
        return getDefaultLocale().language
            .let { language ->
                when {
                    // Both "id" and "in" are listed, so Indonesian matches whichever form of the
                    // code the system reports.
                    language in setOf("ar", "bn", "es", "fr", "hi", "id", "in", "ja", "ko", "th", "ur", "vi") -> {
                        Locale(language)
                    }
                    // Any Chinese language maps to simplified Chinese and "pt" maps to Brazil; an
                    // unlisted language such as "de" becomes English.
                    language == Locale.CHINESE.language -> Locale.SIMPLIFIED_CHINESE
                    language == "pt" -> Locale("pt", "BR")
                    else -> {
                        Locale.ENGLISH
                    }
                }
            }
    }

    private fun localeFromLanguageTag(languageTag: String): Locale {
        // Only the first two parts of the tag are kept, so "pt-BR" gives language "pt" and country
        // "BR", and "en" gives "en" with an empty country.
        val (langCode, country) = languageTag
            .split("-")
            .take(2)
            .let { parts ->
                parts[0] to if (parts.size > 1) parts[1] else ""
            }
        return Locale(langCode, country)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, locale: Locale): Context {
        Locale.setDefault(locale)
        // The chosen locale goes in first and becomes the top preference; the insertion-ordered
        // set then appends the system locales and drops the one that repeats it.
        val systemLocales = mutableSetOf<Locale>().apply {
            add(locale)
            LocaleList.getDefault().run {
                for (i in 0 until size()) add(get(i))
            }
        }.toTypedArray()
        val config: Configuration = context.resources.configuration
        val res = context.resources
        config.setLocales(LocaleList(*systemLocales))
        config.setLayoutDirection(locale)
        // Updates the context's resources in place and also returns a new context built from the
        // same configuration, so callers should use the returned context.
        res.updateConfiguration(config, res.displayMetrics)
        return context.createConfigurationContext(config)
    }

    /**
     * Used before API 24: sets the single deprecated locale field and returns the same context it
     * was given.
     */
    @Suppress("DEPRECATION")
    private fun updateResourcesLegacy(context: Context, locale: Locale): Context {
        Locale.setDefault(locale)
        val res = context.resources
        val configuration = res.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        res.updateConfiguration(configuration, res.displayMetrics)
        return context
    }

    fun applyAppLanguage(context: Context): Context {
        // The tag comes from getAppLocale, so it is the saved tag or the supported fallback, for
        // example "pt-BR".
        val languageToLoad = getAppLocale(context).toLanguageTag()
        if (languageToLoad.isNotBlank()) {
            val locale = localeFromLanguageTag(languageToLoad)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                updateResources(context, locale)
            } else {
                updateResourcesLegacy(context, locale)
            }
        } else {
            throw IllegalArgumentException("Invalid language")
        }
    }

    fun getAppLocale(context: Context): Locale {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // A null result means no tag has been saved, and the tag is then derived from the system
        // language through getSupportedLocale.
        val language = sharedPreferences.getString(KEY_APP_LANGUAGE, null)
            ?: getSupportedLocale().toLanguageTag()
        return Locale.forLanguageTag(language)
    }

    /**
     * Maps the legacy "in" code for Indonesian to "id"
     */
    fun getISO3166LanguageCode(language: String): String {
        return if (language == "in") {
            "id"
        } else {
            language
        }
    }

    /**
     * Get Translation Code for Firebase
     */
    fun getLanguageCodeForFirebase(context: Context): String {
        // Keeps only the first two characters of the saved or system tag, so "pt-BR" becomes "pt".
        return getSavedLocaleOrDefault(context).substring(0, 2)
    }

    /**
     * Get Translation Code for Help Center
     */
    fun getLanguageCodeForHelpCenter(context: Context): String {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Maps plain "en" and "en-GB" to "en-US" and "ar-SA" to "ar"; every other tag passes
        // through unchanged.
        return when (val languageCode = getSavedLocaleOrDefault(context)) {
            "en" -> "en-US"
            "en-GB" -> "en-US"
            "ar-SA" -> "ar"
            else -> languageCode
        }
    }

    /**
     * Get User Selected Preference Language
     */
    fun getUserSelectedLanguageCode(context: Context): String {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return sharedPreferences.getString(KEY_APP_LANGUAGE, getDefaultLocale().toLanguageTag())
            ?: getDefaultLocale().language
    }

    /**
     * Verify user interface Layout direction to right to left
     */
    fun isRTL(): Boolean {
        // Reads the JVM default locale, which applyAppLanguage sets, so the result follows the app
        // language once that method has run.
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Sets new preference language value
     */
    fun setNewLocale(context: Context, language: String) {

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        // apply() writes to disk in the background, but the in-memory value changes at once, so
        // the applyAppLanguage call below already reads the new tag.
        sharedPreferences.edit()
                .putString(KEY_APP_LANGUAGE, language)
                .apply()

        // The returned context is discarded; only the default locale and this context's resources
        // are changed in place.
        applyAppLanguage(context)
    }

}
