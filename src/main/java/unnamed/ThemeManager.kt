package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.ContextThemeWrapper as ThemedContextWrapper
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.miralio.theme.R
import com.miralio.theme.binder.ThemeBinder
import java.lang.ref.WeakReference

object ThemeManager {

    private val binder = ThemeBinder()

    /** theme tag uses for recognize view as theme one */
    val THEME_VIEW_TAG = R.id.theme_tag_key

    /** used for resettings attribute */
    const val ATTR_REMOVE = 0

    /** attribute key as http://schemas.android.com/apk/res/android attribute format */
    internal fun getAndroidAttrId(attrs: AttributeSet, propertyName: String): Int {
        return getAttrId(
            attrs = attrs,
            namespace = "http://schemas.android.com/apk/res/android",
            propertyName = propertyName
        )
    }

    /** attribute key as ?attribute_name format */
    internal fun getResAutoAttrId(attrs: AttributeSet, propertyName: String): Int {
        return getAttrId(
            attrs = attrs,
            namespace = "http://schemas.android.com/apk/res-auto",
            propertyName = propertyName
        )
    }

    /** attribute id as ?attribute_name format */
    private fun getAttrId(
        attrs: AttributeSet,
        namespace: String,
        propertyName: String,
    ): Int {

        val value = attrs.getAttributeValue(namespace, propertyName)

        // An absent attribute gives 0, the same value as ATTR_REMOVE, so callers cannot tell "not
        // set" from "reset".
        return if (value == null) 0 else {

            // A value such as "?2130903040" becomes 2130903040; any value without a leading "?"
            // gives 0. A non-numeric value after the prefix makes toInt throw
            // NumberFormatException.
            if (value.startsWith("?")) {
                return value
                    .replace("?", "")
                    .toInt()
            }

            0
        }
    }

    /** theme res id or 0 if theme not initialized */
    val themeResId get() = theme?.styleResId ?: 0

    /** resource id as @resource_id format */
    internal fun getResId(attrs: AttributeSet, propertyName: String): Int {

        val value = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", propertyName)

        return if (value == null) 0 else {

            // Same rule with the "@" prefix, but only the android namespace is read here, never
            // res-auto.
            if (value.startsWith("@")) {
                return value
                    .replace("@", "")
                    .toInt()
            }

            0
        }
    }

    fun isSystemThemeAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    fun isSystemThemeDark(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES


    /** return color from attribute id as color with theme */
    internal fun color(context: Context, @AttrRes colorAttrRes: Int): Int {
        return getThemedContext(context).resolveColor(colorAttrRes)
    }

    /** return reference from attribute id with theme */
    internal fun reference(context: Context, @AttrRes resId: Int): Int {
        return getThemedContext(context).resolveReference(resId)
    }

    /** return drawable from attribute id as drawable with theme */
    internal fun drawable(context: Context, @AttrRes resId: Int): Drawable {
        return getThemedContext(context).drawableCompat(resId)
    }

    /** return color state list from drawable res id with theme */
    internal fun colorStateList(context: Context, @ColorRes colorRes: Int): ColorStateList {
        return getThemedContext(context).run {
            resources.getColorStateList(colorRes, theme)
        }
    }

    /** recolor background drawable to colorAttrRes */
    internal fun setThemedBackgroundDrawableColor(view: View, @AttrRes colorAttrRes: Int) {
        // Attribute 0 clears the background instead of recoloring it. The tag is still recorded,
        // so a later recolor also sees 0.
        view.background = if (colorAttrRes == 0) null else {
            val color = color(view.context, colorAttrRes)
            // Recolors the existing background; this needs the view to already have a background
            // drawable.
            view.background.recolored(color)
        }
        binder.addBackgroundDrawableColorTag(view, colorAttrRes)
    }

    internal fun setThemedBackgroundDrawableTint(view: View, @AttrRes colorAttrRes: Int) {

        val color = color(view.context, colorAttrRes)
        view.backgroundTintList = ColorStateList.valueOf(color)

        binder.addBackgroundDrawableTintTag(view, colorAttrRes)
    }

    internal fun setThemedTextColor(view: TextView, @AttrRes colorAttrResId: Int) {
        view.setTextColor(color(view.context, colorAttrResId))
        binder.addTextColorTag(view, colorAttrResId)
    }

    internal fun setThemedBackgroundColor(view: View, @AttrRes colorAttrRes: Int) {
        view.setBackgroundColor(color(view.context, colorAttrRes))
        binder.addBackgroundColorTag(view, colorAttrRes)
    }

    internal fun setBackgroundDrawableRes(view: View, @DrawableRes drawableRes: Int) {

        view.background = if (drawableRes == 0) null else {
            val context = view.context
            getThemedContext(context).drawableCompat(drawableRes)
        }

        binder.addBackgroundDrawableResTag(view, drawableRes)
    }

    internal fun setThemedImageTint(view: ImageView, @AttrRes colorAttrRes: Int) {
        val filter = TintColorFilter(color(view.context, colorAttrRes))
        view.setColorFilter(filter)
        binder.addImageTintTag(view, colorAttrRes)
    }

    /** control and recolor views if needed to current theme */
    fun checkTheme(activity: Activity) {
        // Does nothing until a theme has been set.
        theme?.let {
            switchTheme(theme = it, activity = activity)
        }
    }

    /**
     * 1. switch app theme
     * 2. recolor the activity window
     * 3. can recolor other windows
     */
    fun switchTheme(
        theme: StyledView,
        activity: Activity,
        windows: List<WindowRecolorConfig>? = null,
        isSmooth: Boolean = false,
    ) {
        val styleResId = theme.styleResId

        if (styleResId == 0) {
            throw IllegalArgumentException("theme.resId must be not 0")
        }

        // Full window recoloring runs only when the theme object actually changed; checkTheme
        // passes the current theme, so it refreshes without forcing it.
        val isRecreateWindows = this.theme != theme
        this.theme = theme
        // Drops the cached wrapper so the next getThemedContext builds one for the new style;
        // without this, colors would still resolve from the old theme.
        themeContextWrapper = null

        // Must come after the theme field is set, since getThemedContext reads it.
        val context = getThemedContext(activity)

        //apply theme to activity
        activity.setTheme(styleResId)

        val main = WindowRecolorConfig(
            windowRef = WeakReference(activity.window),
            recolorBackground = isRecreateWindows,
            recolorNavigationBar = isRecreateWindows,
            recolorStatusBar = isRecreateWindows,
            isActivityWindow = true
        )

        // The activity window is always first, followed by any extra windows the caller passed.
        val windows = listOf(main).plus(windows.orEmpty())

        // recolor all stuff
        binder.recolorWindows(
            themedContext = context,
            settings = windows,
            isSmooth = isSmooth
        )
    }

    /** Window background theme-aware  */
    fun applyWindowColors(window: Window) {
        val ctx: Context = window.context
        window.setBackgroundDrawable(colorDrawable(ctx, android.R.attr.windowBackground))

        // Status bar (theme attr)
        window.setStatusBarColorSmart(color(ctx, android.R.attr.statusBarColor))

        // Navigation bar (theme attr)
        window.setNavigationBarColorSmart(color(ctx, android.R.attr.navigationBarColor))
    }

    internal fun colorDrawable(context: Context, @AttrRes colorAttrRes: Int): Drawable {
        return ColorDrawable(color(context, colorAttrRes))
    }

    private var theme: StyledView? = null
    // contexts wrapped to expanded theme with Res
    private var themeContextWrapper: ThemedContextWrapper? = null



    /** bind attributes in view with theme and register view in theme holder as theme view*/
        fun addThemeTagIfNeeded(view: View, attrs: AttributeSet) {
        binder.addThemeTagIfNeeded(view, attrs)
    }

    /** use context with themes resources */
    private fun getThemedContext(context: Context): ThemedContextWrapper {

        // The wrapper is created once from the application context of the first context passed in
        // and reused for every later context until switchTheme clears it.
        if (themeContextWrapper == null) {
            val resId = theme?.styleResId
                ?: error("theme field must be initialized")

            themeContextWrapper = ThemedContextWrapper(context.applicationContext, resId)
        }

        return themeContextWrapper!!
    }

    fun setThemeStylesHolder(stylesHolder: ThemeAttributeValidator) {
        binder.setThemeStylesHolder(stylesHolder)
    }

    fun setThemeViewTagsHolder(tagsHolder: ThemeTagHandler) {
        binder.setThemeViewTagsHolder(tagsHolder)
    }

    fun setThemeAttributesHolder(attributesHolder: AttributeChecker) {
        binder.setThemeAttributesHolder(attributesHolder)
    }

    /** will be recolored when switchTheme() call
     * if attribute use theme color ?ui_color.
     * example: background="?ui_color | app:background_tint="?ui_color"
     * */
    internal fun setThemedTag(view: View) {
        binder.addThemedTag(view)
    }

    /**
     * Unlike switchTheme, this does not clear the cached wrapper or recolor anything; an existing
     * wrapper keeps the previous style.
     */
    fun setTheme(theme: StyledView) {
        this.theme = theme
    }
}

private fun Context.drawableCompat(@DrawableRes resId: Int): Drawable = AppCompatResources.getDrawable(this, resId)!!
