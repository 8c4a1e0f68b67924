/*
 * Keeps, for each themed view, a SparseIntArray under the ThemeManager.THEME_VIEW_TAG custom tag
 * that maps a ViewTagKeys key to a theme attribute or resource id, and later uses that map to
 * recolor the view from a new themed Context. Tags come from the public add*Tag calls or are read
 * from layout attributes in addThemeTagIfNeeded. Recoloring is either static, walking each
 * window's decor view tree at progress 1, or smooth, where one 200 ms ValueAnimator drives the
 * window background, the bar colors and every tagged view from progress 0 to 1. The three holder
 * setters must be called before tags are read from XML or before unknown keys are applied, because
 * those paths read lateinit fields.
 */
package com.miralio.theme.binder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import unnamed.AttributeChecker
import unnamed.ColorBlender
import androidx.core.content.ContextCompat as DrawableResolver2
import unnamed.Logger2
import unnamed.RecyclerViewHelper
import unnamed.ThemeAttributeValidator
import unnamed.ThemeManager
import unnamed.ThemeProgressListener
import unnamed.ThemeTagHandler
import unnamed.TintColorFilter
import unnamed.TintedColorDrawable
import unnamed.TransitionDrawable
import unnamed.ViewColorHolder
import unnamed.ViewTagKeys
import unnamed.ViewTags
import unnamed.WindowRecolorConfig
import unnamed.colorThemed
import unnamed.recolored
import unnamed.resolveColor
import unnamed.setNavigationBarColorSmart
import unnamed.setStatusBarColorSmart

class ThemeBinder {
    /**
     * Recolors RecyclerView instances, and only at progress 1; see recolorComplexView.
     */
    private val recyclerViewBinder = RecyclerViewHelper()

    /**
     * One ViewColorHolder per tagged view, collected before a smooth recolor so each holder keeps
     * its source color across frames. It is cleared when the animation ends, which also drops the
     * view references.
     */
    private val smoothRecolorViewSettingsRefs = mutableListOf<ViewColorHolder>()
    /**
     * Only the latest smooth recolor animation; a new one cancels the running one first.
     */
    private var animator: ValueAnimator? = null

    /**
     * The lateinit holders below are filled only by their setters, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var attributesHolder: AttributeChecker

    private lateinit var stylesHolder: ThemeAttributeValidator

    private lateinit var viewTagsHolder: ThemeTagHandler

    /**
     * Any nonzero value works as a marker here, because addTagForView deletes the key when the
     * value is 0.
     */
    @Deprecated("")
    private val RES_TAG = -1

    /**
     * Reads the view's current map, or a new empty one, changes one key and stores the map back.
     * SparseIntArray.append replaces the value of a key that is already present, so tagging the
     * same key twice keeps the last id.
     */
    private fun addTagForView(view: View, attrId: Int, attrRes: Int) {
        val tag = getThemeTag(view)
        if (attrRes == 0) {
            tag.delete(attrId)
        } else {
            tag.append(attrId, attrRes)
        }
        ViewTags.setCustomTag(view, ThemeManager.THEME_VIEW_TAG, tag)
    }

    /**
     * A colorAttrRes of 0 removes the key instead of adding it; the same holds for every add*Tag
     * method below.
     */
    fun addBackgroundColorTag(view: View, @AttrRes colorAttrRes: Int) {
        addTagForView(view, ViewTagKeys.BACKGROUND, colorAttrRes)
    }


    fun addBackgroundDrawableColorTag(view: View, @AttrRes colorAttrRes: Int) {
        addTagForView(view, ViewTagKeys.BACKGROUND_DRAWABLE_COLOR, colorAttrRes)
    }

    fun addBackgroundDrawableResTag(view: View, @DrawableRes drawableRes: Int) {
        addTagForView(view, ViewTagKeys.BACKGROUND_RES, drawableRes)
    }

    fun addBackgroundDrawableTintTag(view: View, @AttrRes colorAttrRes: Int) {
        addTagForView(view, ViewTagKeys.BACKGROUND_TINT, colorAttrRes)
    }

    fun addImageTintTag(view: ImageView, @AttrRes colorAttrRes: Int) {
        addTagForView(view, ViewTagKeys.IMAGE_TINT, colorAttrRes)
    }

    fun addTextColorTag(view: View, @AttrRes colorAttrRes: Int) {
        addTagForView(view, ViewTagKeys.TEXT_COLOR, colorAttrRes)
    }

    /**
     * Runs at most once per view, since any existing map, even an empty one, stops it. An empty
     * result is not stored, but a RecyclerView is still recolored at full progress.
     */
    fun addThemeTagIfNeeded(view: View, attrs: AttributeSet) {
        if (hasThemeTag(view)) return

        val viewTag = createTagValueFromView(view, attrs)
        if (viewTag.size() > 0) {
            ViewTags.setCustomTag(view, ThemeManager.THEME_VIEW_TAG, viewTag)
        }

        recolorComplexView(view)
    }

    /**
     * Помечает вьюху как темизированную тегом [ViewTagKeys.TAG]
     * */
    fun addThemedTag(view: View) {
        addTagForView(view, ViewTagKeys.TAG, RES_TAG)
    }

    /**
     * With isSmooth, all windows share one animation whose start colors come from a single main
     * window; otherwise each window is recolored at once and on its own.
     */
    fun recolorWindows(themedContext: Context, settings: List<WindowRecolorConfig>, isSmooth: Boolean) {
        if (isSmooth) {
            recolorWindowsSmooth(themedContext, settings)
        } else {
            settings.forEach { recolorWindowStatically(themedContext, it) }
        }
    }

    /**
     * A missing tag, or one of another type, yields a new map that is not attached to the view
     * until addTagForView stores it.
     */
    private fun getThemeTag(view: View): SparseIntArray {
        return ViewTags.getCustomTag(view, ThemeManager.THEME_VIEW_TAG) as? SparseIntArray
            ?: SparseIntArray()
    }

    private fun hasThemeTag(view: View): Boolean {
        return ViewTags.getCustomTag(view, ThemeManager.THEME_VIEW_TAG) != null
    }

    /**
     * RecyclerView перекрашивается отдельно, только при завершённом прогрессе
     *
     * @param [progress] 0-1 (по умолчанию = 1) */
    private fun recolorComplexView(view: View, progress: Float = 1f) {
        // Exact comparison, so only the final frame, or a static recolor, reaches the helper.
        if (view is RecyclerView && progress == 1f) {
            recyclerViewBinder.recolor(view)
        }
    }

    /**
     * Depth-first, children before their parent. Each view gets a new holder and the default
     * progress of 1, so no source color is captured.
     */
    private fun recolorView(themedContext: Context, view: View) {
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                val child = view.getChildAt(index)
                recolorView(themedContext, child)
            }
        }
        recolorViewByTag(themedContext, ViewColorHolder(view))
    }

    /**
     * Each key/value pair is applied in map order. Color keys capture the view's current color
     * into the holder on the progress 0 frame, blend from it on later frames and reach the themed
     * value at 1. The code relies on frames with exactly 0f and 1f.
     */
    private fun recolorViewByTag(themedContext: Context, viewSettings: ViewColorHolder, progress: Float = 1f) {
        val view = viewSettings.view
        if (view is ThemeProgressListener) {
            view.applyTheme(progress)
        }
        recolorComplexView(view, progress)

        if (!hasThemeTag(view)) return

        val tag = getThemeTag(view)
        for (index in 0 until tag.size()) {
            val key = tag.keyAt(index)
            val value = tag.valueAt(index)
            // Resolved for every key before the branch is chosen, even for keys whose value is a
            // drawable resource.
            val newColor = themedContext.resolveColor(value)

            if (key == ViewTagKeys.TEXT_COLOR) {
                val textView = view as? TextView
                if (textView != null) {
                    if (progress == 0f) {
                        viewSettings.sourceColor = textView.currentTextColor
                    }
                    textView.setTextColor(ColorBlender.blend(viewSettings.sourceColor, newColor, progress))
                }
            }
            else if (key == ViewTagKeys.IMAGE_TINT) {
                val imageView = view as? ImageView
                if (imageView != null) {
                    if (progress == 0f) {
                        // A missing or non-tint filter blends from the themed color itself, so the
                        // view takes the themed tint from the first frame.
                        viewSettings.sourceColor = (imageView.colorFilter as? TintColorFilter)?.color ?: newColor
                    }
                    // A static recolor has no first frame: at progress 1 the blend gives the themed
                    // tint whatever the source.
                    val finalColor = ColorBlender.blend(viewSettings.sourceColor, newColor, progress)

                    imageView.colorFilter = TintColorFilter(finalColor)
                }
            }
            else if (key == ViewTagKeys.IMAGE_DRAWABLE) {
                val imageView = view as? ImageView
                if (imageView != null) {
                    // A drawable that is not a TintedColorDrawable is replaced at once by one
                    // holding the themed color, so this key is not animated on that frame.
                    val oldColor = (imageView.drawable as? TintedColorDrawable)?.color

                    if (oldColor == null) {
                        imageView.setImageDrawable(TintedColorDrawable(ColorDrawable(), newColor))
                        continue
                    }

                    if (progress == 0f) {
                        viewSettings.sourceColor = oldColor
                    }

                    val finalColor = ColorBlender.blend(viewSettings.sourceColor, newColor, progress)

                    (imageView.drawable as? TintedColorDrawable)?.setColor(finalColor)
                }
            }
            else if (key == ViewTagKeys.BACKGROUND) {
                // A background that is not a ColorDrawable gets the themed color in one step. For
                // example, a view with a gradient background and this key becomes flat newColor on
                // the first frame.
                val oldColor = (view.background as? ColorDrawable)?.color

                if (oldColor == null) {
                    view.setBackgroundColor(newColor)
                    continue
                }

                if (progress == 0f) {
                    viewSettings.sourceColor = oldColor
                }

                val finalColor = ColorBlender.blend(viewSettings.sourceColor, newColor, progress)
                view.setBackgroundColor(finalColor)
            }
            else if (key == ViewTagKeys.BACKGROUND_DRAWABLE_COLOR) {
                // Unlike BACKGROUND, a non-color background keeps its drawable and is only
                // recolored through recolored().
                val oldColor = (view.background as? ColorDrawable)?.color

                if (oldColor == null) {
                    view.background = view.background.recolored(newColor)
                    continue
                }

                if (progress == 0f) {
                    viewSettings.sourceColor = oldColor
                }

                val finalColor = ColorBlender.blend(viewSettings.sourceColor, newColor, progress)
                view.background = view.background.recolored(finalColor)
            }
            else if (key == ViewTagKeys.LINEAR_LAYOUT_DIVIDER_RES) {
                // Three phases: progress 0 wraps the old and new dividers in a TransitionDrawable,
                // frames in between move it, and progress 1 puts the plain new drawable in place.
                // The !! makes a null drawable from the resolver throw here.
                if (view is LinearLayout) {
                    if (progress == 0f) {
                        view.dividerDrawable = TransitionDrawable(view.dividerDrawable, DrawableResolver2.getDrawable(themedContext, value)!!)
                    } else if (progress == 1f) {
                        view.dividerDrawable = DrawableResolver2.getDrawable(themedContext, value)
                    } else {
                        (view.dividerDrawable as? TransitionDrawable)?.setProgress(progress)
                    }
                }
            }
            else if (key == ViewTagKeys.BACKGROUND_RES) {
                // The same three-phase cross-fade is used for the background resource. If the
                // resource is missing, it is logged and the background is left as it is.
                if (progress == 0f) {
                    // The local name only holds the looked-up drawable; a missing resource leaves
                    // the current background without a transition.
                    val _drawable = try {
                        DrawableResolver2.getDrawable(themedContext, value)
                    } catch (e: Resources.NotFoundException) {
                        Logger2.e(e, "ThemeBinder.recolorViewByTag(): value = $value")
                        null
                    }

                    _drawable
                        ?.let { view.background = TransitionDrawable(view.background, it) }
                }
                else if (progress == 1f) {
                    try {
                        view.background = DrawableResolver2.getDrawable(themedContext, value)
                    } catch (e: Resources.NotFoundException) {
                        Logger2.e(e, "ThemeBinder.recolorViewByTag(): value = $value")
                    }
                }
                else {
                    (view.background as? TransitionDrawable)?.setProgress(progress)
                }
            }
            else if (key == ViewTagKeys.BACKGROUND_TINT) {
                // A view without a tint list takes the themed list at once. The progress 0 frame
                // only records the source and leaves the tint as it is. Frames in between set a
                // one-color list. Progress 1 sets the full themed list again, so per-state colors
                // come back.
                val oldColor = view.backgroundTintList?.defaultColor

                if (oldColor == null) {
                    view.backgroundTintList = themedContext.getColorStateList(value)
                    continue
                }

                when (progress) {
                    0f -> viewSettings.sourceColor = oldColor
                    1f -> view.backgroundTintList = themedContext.getColorStateList(value)
                    else -> view.backgroundTintList = ColorStateList.valueOf(ColorBlender.blend(viewSettings.sourceColor, newColor, progress))
                }
            }
            else {
                // Keys not handled above go to the tag holder, which gets the same holder and
                // progress.
                viewTagsHolder.applyTags(viewSettings, key, value, progress)
            }
        }
    }

    /**
     * Skips the whole window when windowRef is null or get() returns null. Otherwise it sets the
     * background and bar colors from theme attributes and then recolors the full decor view tree.
     */
    private fun recolorWindowStatically(context: Context, settings: WindowRecolorConfig) {
        val window = settings.windowRef?.get() ?: return

        if (settings.recolorBackground) {
            val newColor = context.colorThemed(android.R.attr.windowBackground)
            window.setBackgroundDrawable(ColorDrawable(newColor))
        }
        if (settings.recolorNavigationBar) {
            window.setNavigationBarColorSmart(
                color = context.colorThemed(android.R.attr.navigationBarColor)
            )
        }
        if (settings.recolorStatusBar) {
            window.setStatusBarColorSmart(
                color = context.colorThemed(android.R.attr.statusBarColor)
            )
        }
        recolorView(context, window.decorView)
    }

    private fun recolorWindowsSmooth(context: Context, settingsList: List<WindowRecolorConfig>) {
        // The activity window wins; otherwise the first entry is used. An empty list, or a main
        // window whose reference yields null, ends the call with nothing animated.
        val mainSettingsWindow = (settingsList.firstOrNull { it.isActivityWindow } ?: settingsList.firstOrNull())
        val mainWindow = mainSettingsWindow?.windowRef?.get() ?: return

        // Must run before the list is cleared and refilled. Cancelling also ends the old
        // animation, and its end listener clears the shared list; if this ran after collecting, it
        // would wipe the new views.
        animator?.takeIf { it.isRunning }?.cancel()

        smoothRecolorViewSettingsRefs.clear()
        for (settings in settingsList) {
            settings.windowRef?.get()?.let {
                addViewWithTagsRecursively(smoothRecolorViewSettingsRefs, it.decorView)
            }
        }

        // One drawable is shared by every window and every frame, and only its color changes.
        val recolorColorDrawable = ColorDrawable()

        // Start colors come from the main window alone and are used for every window in the list.
        // The old background falls back to the main window's own theme when its decor background
        // is not a ColorDrawable.
        val oldBackgroundColor = (mainWindow.decorView.background as? ColorDrawable)?.color
            ?: mainWindow.context.colorThemed(android.R.attr.windowBackground)

        val oldNavBarColor = mainWindow.navigationBarColor
        val oldStatusBarColor = mainWindow.statusBarColor

        // Target colors come from the passed context, not from the window's context.
        val newBackgroundColor = context.colorThemed(android.R.attr.windowBackground)
        val newNavBarColor = context.colorThemed(android.R.attr.navigationBarColor)
        val newStatusBarColor = context.colorThemed(android.R.attr.statusBarColor)

        // Each frame first blends the window colors and then applies the same progress to every
        // collected view.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                val progress = animation.animatedFraction
                val size = settingsList.size

                for (index in 0 until size) {
                    // A collected window is skipped; the other windows and the views below still
                    // recolor.
                    val win = settingsList[index].windowRef?.get() ?: continue
                    if (settingsList[index].recolorBackground) {
                        // For example, at progress 0.5 every window that recolors its background
                        // gets the same blend of the main window's old color and the new one.
                        recolorColorDrawable.color = ColorBlender.blend(oldBackgroundColor, newBackgroundColor, progress)
                        win.setBackgroundDrawable(recolorColorDrawable)
                    }
                    if (settingsList[index].recolorNavigationBar) {
                        win.setNavigationBarColorSmart(
                            color = ColorBlender.blend(oldNavBarColor, newNavBarColor, progress)
                        )
                    }
                    if (settingsList[index].recolorStatusBar) {
                        win.setStatusBarColorSmart(
                            color = ColorBlender.blend(oldStatusBarColor, newStatusBarColor, progress)
                        )
                    }
                }

                // The list was filled before start(), so its holders keep the source colors
                // captured on the progress 0 frame.
                val viewsSize = smoothRecolorViewSettingsRefs.size
                for (index in 0 until viewsSize) {
                    recolorViewByTag(context, smoothRecolorViewSettingsRefs[index], progress)
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    // Also runs when a later call cancels this animation, which is why that call
                    // cancels before collecting.
                    smoothRecolorViewSettingsRefs.clear()
                }
            })
            duration = 200
            start()
        }
    }

    /**
     * Used by createTagValueFromView to decide whether an attribute id is themeable.
     */
    fun setThemeAttributesHolder(attributesHolder: AttributeChecker) {
        this.attributesHolder = attributesHolder
    }

    /**
     * Must be set before addThemeTagIfNeeded, which calls check() on it.
     */
    fun setThemeStylesHolder(stylesHolder: ThemeAttributeValidator) {
        this.stylesHolder = stylesHolder
    }

    /**
     * Needed both when tags are read from XML and when unknown keys are applied in
     * recolorViewByTag.
     */
    fun setThemeViewTagsHolder(tagsHolder: ThemeTagHandler) {
        this.viewTagsHolder = tagsHolder
    }

    /**
     * The style and tag holders fill the map first, so keys appended later for the same id replace
     * their values. For example, android:background="?attr/x" with x known to the attribute holder
     * gives BACKGROUND→x; a plain drawable reference gives BACKGROUND_RES→that id; neither adds
     * nothing.
     */
    private fun createTagValueFromView(view: View, attrs: AttributeSet): SparseIntArray {
        val tag = SparseIntArray(1)

        stylesHolder.check(tag, attrs)
        viewTagsHolder.addTags(view, tag, attrs)

        ThemeManager.getAndroidAttrId(attrs, ATTR_BACKGROUND).let { res ->
            if (attributesHolder.hasAttribute(res)) {
                tag.append(ViewTagKeys.BACKGROUND, res)
            } else {
                ThemeManager.getResId(attrs, ATTR_BACKGROUND).let { drawableRes ->
                    if (drawableRes > 0) {
                        tag.append(ViewTagKeys.BACKGROUND_RES, drawableRes)
                    }
                }
            }
        }

        ThemeManager.getAndroidAttrId(attrs, ATTR_BACKGROUND_TINT).let { res ->
            if (attributesHolder.hasAttribute(res)) {
                tag.append(ViewTagKeys.BACKGROUND_TINT, res)
            }
        }

        ThemeManager.getResId(attrs, ATTR_DIVIDER).let { res ->
            if (res > 0) {
                tag.append(ViewTagKeys.LINEAR_LAYOUT_DIVIDER_RES, res)
            }
        }

        ThemeManager.getAndroidAttrId(attrs, ATTR_TEXT_COLOR).let { res ->
            if (attributesHolder.hasAttribute(res)) {
                tag.append(ViewTagKeys.TEXT_COLOR, res)
            }
        }

        // Tint is not written into the returned map; it goes straight to ThemeManager, trying
        // android:tint first and then the res-auto tint. A view with a recognised tint attribute
        // must be an ImageView, or the cast throws.
        ThemeManager.getAndroidAttrId(attrs, ATTR_TINT).let { res ->
            if (attributesHolder.hasAttribute(res)) {
                ThemeManager.setThemedImageTint(view as ImageView, res)
            } else {
                ThemeManager.getResAutoAttrId(attrs, ATTR_TINT).let { resAuto ->
                    if (attributesHolder.hasAttribute(resAuto)) {
                        ThemeManager.setThemedImageTint(view as ImageView, resAuto)
                    }
                }
            }
        }

        return tag
    }

    /**
     * Depth-first like recolorView, but only views that already carry the tag are collected, each
     * with a new holder.
     */
    private fun addViewWithTagsRecursively(collection: MutableList<ViewColorHolder>, view: View) {
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                val child = view.getChildAt(index)
                addViewWithTagsRecursively(collection, child)
            }
        }
        if (hasThemeTag(view)) {
            collection.add(ViewColorHolder(view))
        }
    }

    /**
     * Attribute names looked up in the layout's AttributeSet by createTagValueFromView.
     */
    private companion object {
        @Deprecated("")
        private val ATTR_BACKGROUND = "background"

        @Deprecated("")
        private val ATTR_BACKGROUND_TINT = "backgroundTint"

        @Deprecated("")
        private val ATTR_DIVIDER = "divider"

        @Deprecated("")
        private val ATTR_TEXT_COLOR = "textColor"

        @Deprecated("")
        private val ATTR_TINT = "tint"
    }
}
