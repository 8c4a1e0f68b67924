/*
 * Sets the color of the status or navigation bar and switches that bar's icons to a light or dark
 * appearance, chosen by LumaUtils.isLightColor for the same color.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat

fun Window.setNavigationBarColorSmart(@ColorInt color: Int) {
    navigationBarColor = color

    setNavigationBarIsLight(LumaUtils.isLightColor(color))
}

private fun Window.setNavigationBarIsLight(isLight: Boolean) {
    // Below API 26 only the navigation bar's color changes; its icon appearance is left as it is.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

    decorView.setNavigationBarIsLight(isLight)
}

fun Window.setStatusBarColorSmart(@ColorInt color: Int) {
    statusBarColor = color

    setStatusBarIsLight(LumaUtils.isLightColor(color))
}

private fun Window.setStatusBarIsLight(isLight: Boolean) {
    decorView.setStatusBarIsLight(isLight)
}

private fun View.setNavigationBarIsLight(isLight: Boolean) {
    // If there is no insets controller, nothing changes.
    ViewCompat.getWindowInsetsController(this)?.isAppearanceLightNavigationBars = isLight
}

private fun View.setStatusBarIsLight(isLight: Boolean) {
    ViewCompat.getWindowInsetsController(this)?.isAppearanceLightStatusBars = isLight
}
