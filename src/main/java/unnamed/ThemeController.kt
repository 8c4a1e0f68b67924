/*
 * Declares the theme operations that screens call: reading the stored choice, following the
 * current activity, and applying a new theme.
 */
package unnamed

import android.app.Activity
import com.miralio.investor.data.store.ValueStore

/**
 * The app's theme choice: the chosen theme (light, dark or following the device) as a store, and
 * switching to a new one, recolouring the given activity and window.
 */
interface ThemeController {
    val themeStore: ValueStore<StyleSpec>

    fun onActivityChanged(activity: Activity)

    fun setTheme(theme: StyleSpec, activity: Activity?, settings: WindowRecolorConfig?)
}
