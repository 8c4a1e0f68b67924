/*
 * Keeps the app's chosen theme in an in-memory store and in key-value storage, and applies it
 * through ThemeManager. At construction it registers the three themes by id and gives one
 * attributes holder to ThemeManager. It then reads the saved id synchronously and applies the
 * matching theme, falling back to the default when the read fails or the id is unknown. The
 * device-following theme is resolved to light or dark each time it is applied. setTheme stores,
 * persists and switches a new theme, and onActivityChanged reapplies the stored theme to a newly
 * shown activity.
 */
package com.miralio.investor.presentation.theme

import android.app.Activity
import android.content.Context
import android.util.ArrayMap
import com.miralio.investor.data.store.ValueStore
import java.util.concurrent.Callable
import io.reactivex.rxjava3.core.Single
import unnamed.DarkTheme
import unnamed.DeviceTarget
import unnamed.EmptyAction
import unnamed.KeyValueStorage
import unnamed.LightTheme
import unnamed.StyleSpec
import unnamed.StyledView
import unnamed.ThemeController
import unnamed.ThemeManager
import unnamed.WindowRecolorConfig

internal class AppThemeManager(context: Context, private val prefs: KeyValueStorage) : ThemeController {

    /**
     * Maps a saved id to its theme; addTheme rejects duplicate ids, so each id maps to exactly one
     * theme.
     */
    private val idThemeMap = ArrayMap<String, StyleSpec>()
    private val attributesHolder = ThemeAttributesHolder()
    override val themeStore = ValueStore<StyleSpec>(KEY_THEME, null)

    init {
        addTheme(LightTheme)
        addTheme(DarkTheme)
        addTheme(DeviceTarget)

        // Set holders to ThemeManager
        ThemeManager.setThemeAttributesHolder(attributesHolder)
        ThemeManager.setThemeStylesHolder(attributesHolder)
        ThemeManager.setThemeViewTagsHolder(attributesHolder)

        // Init theme from data store
        val theme = prefs.read(KEY_THEME, String::class.java)
            .toSingle()
            .onErrorResumeNext {
                // A failed read resumes with the default id, so the mapping below still receives
                // an id; blockingGet then holds the constructing thread until storage answers.
                Single.fromCallable(Callable { defaultTheme.id })
            }
            .map { themeId ->
                (idThemeMap[themeId] ?: defaultTheme).also { themeStore.setValue(it) }
            }
            .blockingGet()
        themeStore.setValue(theme)
        // requireValue cannot fail here because the value was set on the line above.
        setThemeInternal(context, themeStore.requireValue())
    }

    private fun addTheme(appTheme: StyleSpec) {
        require(idThemeMap[appTheme.id] == null) {
            "Theme with id ${appTheme.id} already exists. Use another id."
        }

        idThemeMap[appTheme.id] = appTheme
    }

    /**
     * Recomputed on every access, so it follows ThemeManager's current report of system theme
     * support.
     */
    private val defaultTheme: StyleSpec
        get() = if (ThemeManager.isSystemThemeAvailable()) DeviceTarget else LightTheme

    /**
     * If it is system theme return concrete theme Light or Dark
     */
    private fun getThemeForController(context: Context, theme: StyleSpec): StyledView {
        return if (theme == DeviceTarget) {
            if (ThemeManager.isSystemThemeDark(context)) DarkTheme else LightTheme
        } else {
            // Every non-device theme passed in here must also be a StyledView, otherwise this cast
            // throws ClassCastException.
            theme as StyledView
        }
    }

    private fun setThemeInternal(context: Context, theme: StyleSpec) {
        val themeSet = getThemeForController(context, theme)
        ThemeManager.setTheme(themeSet)
    }

    private fun switchThemeInternal(
        theme: StyleSpec,
        activity: Activity,
        window: WindowRecolorConfig? = null
    ) {
        val themeSet = getThemeForController(activity, theme)
        ThemeManager.switchTheme(themeSet, activity, window?.let { listOf(it) }, isSmooth = true)
    }

    override fun onActivityChanged(activity: Activity) {
        // Before any theme is stored, the default is used.
        switchThemeInternal(themeStore.value ?: defaultTheme, activity)
    }

    override fun setTheme(theme: StyleSpec, activity: Activity?, settings: WindowRecolorConfig?) {
        themeStore.setValue(theme)
        // The write runs asynchronously, but the in-memory store is already updated, so readers
        // see the new theme before it is saved.
        prefs.save(KEY_THEME, theme.id, String::class.java).subscribe(EmptyAction())
        activity?.let {
            switchThemeInternal(theme, it, settings)
        }
    }

    private companion object {
        @Deprecated("For backward compatibility")
        private const val KEY_THEME = "theme"
    }
}
