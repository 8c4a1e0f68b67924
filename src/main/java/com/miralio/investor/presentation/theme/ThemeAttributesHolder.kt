/*
 * Drives theme recolouring by mapping style resources to flat arrays of (tag, theme attribute)
 * pairs, built once in init. When a view is inflated, check copies the pairs for its style into
 * the caller's SparseIntArray and addTags adds extra handling for toolbars and switches. Later
 * applyTags resolves each attribute to a colour and writes it to the view according to its tag,
 * while hasAttribute reports whether a resource id is among a fixed set of colour attributes. The
 * extra tag ids come from ThemeTags and start after the ViewTagKeys range.
 */
package com.miralio.investor.presentation.theme

import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import com.miralio.investor.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import unnamed.AttributeChecker
import unnamed.Logger2
import unnamed.ThemeAttributeValidator
import unnamed.ThemeTagHandler
import unnamed.ViewColorHolder
import unnamed.ViewTagKeys
import unnamed.colorStateListThemed
import unnamed.colorThemed
import unnamed.lazyUnsafe
import unnamed.setTextColorThemed
import unnamed.setThemedTag
import unnamed.setTintColorThemed

class ThemeAttributesHolder :
    AttributeChecker,
    ThemeAttributeValidator,
    ThemeTagHandler {
    /**
     * Ids are handed out in declaration order: each val reads COUNT and then increments it.
     * CARD_BACKGROUND_COLOR therefore equals ViewTagKeys.COUNT, MATERIAL_BUTTON_BACKGROUND_TINT
     * equals COUNT+1, and after all nine COUNT is ViewTagKeys.COUNT+9. Reordering or inserting
     * entries shifts every later id.
     */
    object ThemeTags {
        var COUNT = ViewTagKeys.COUNT
            private set

        val CARD_BACKGROUND_COLOR = COUNT.also { COUNT++ }
        val MATERIAL_BUTTON_BACKGROUND_TINT = COUNT.also { COUNT++ }
        val MATERIAL_BUTTON_ICON_TINT = COUNT.also { COUNT++ }
        val MATERIAL_BUTTON_RIPPLE_COLOR = COUNT.also { COUNT++ }
        val MATERIAL_BUTTON_STROKE_COLOR = COUNT.also { COUNT++ }
        val TEXT_INPUT_HINT_TEXT_COLOR = COUNT.also { COUNT++ }
        val TEXT_INPUT_ERROR_ICON_TINT = COUNT.also { COUNT++ }
        val TEXT_INPUT_ERROR_TEXT_COLOR = COUNT.also { COUNT++ }
        val TEXT_INPUT_SUFFIX_TEXT_COLOR = COUNT.also { COUNT++ }
    }

    // Style resource -> flat array of (tag, theme attribute) pairs
    private val styles = SparseArray<IntArray>()

    /**
     * This is the set of colour attributes reported by hasAttribute; it is built through
     * lazyUnsafe when first read rather than at construction.
     */
    private val attributesSet: HashSet<Int> by lazyUnsafe {
        hashSetOf(
            R.attr.colorAlwaysWhite,
            R.attr.colorBackgroundOverlay,
            R.attr.colorBlack,
            R.attr.colorBlueWhale,
            R.attr.colorBottomNavigation,
            R.attr.colorCorporate,
            R.attr.colorClay,
            R.attr.colorClay50,
            R.attr.colorDarkGrey,
            R.attr.colorError,
            R.attr.colorErrorBg,
            R.attr.colorExtraDarkGrey,
            R.attr.colorExtraLightBlue,
            R.attr.colorGraphite,
            R.attr.colorLightBlue,
            R.attr.colorLightGrey,
            R.attr.colorLightYellow,
            R.attr.colorGrey300,
            R.attr.colorRippleAccent,
            R.attr.colorSuccess,
            R.attr.colorSuccessBg,
            R.attr.colorWarning,
            R.attr.colorWhite,

            R.attr.actionIconColorHighlight,
            R.attr.actionIconColorNormal,
            R.attr.backgroundColorPrimary,
            R.attr.backgroundColorSecondary,
            R.attr.dividerLightColor,
            R.attr.iconTintPrimaryColor,
            R.attr.iconTintSecondaryColor,
            R.attr.negativeColor,
            R.attr.positiveColor,
            R.attr.rippleAccentColor,
            R.attr.textColorAccent,
            R.attr.textColorHint,
            R.attr.textColorInactive,
            R.attr.textColorPrimary,
            R.attr.textColorPrimaryInverse,
            R.attr.textColorSecondary
        )
    }

    /**
     * Every registration happens at construction. If a style is appended twice, SparseArray.append
     * falls back to put for a key that is not above the last one, so the later array replaces the
     * earlier.
     */
    init {
        addStyle(
            R.style.ActionImageButton,
            listOf(ViewTagKeys.IMAGE_TINT to R.attr.iconTintPrimaryColor)
        )

        addStyle(
            listOf(
                R.style.Button,
                R.style.Button_Large,
                R.style.Button_Small
            ),
            ViewTagKeys.TEXT_COLOR to R.attr.colorAccent
        )

        addStyle(
            R.style.Divider,
            listOf(ViewTagKeys.BACKGROUND to R.attr.dividerLightColor)
        )

        addStyle(
            R.style.MaterialButtonBorderless,
            listOf(
                ViewTagKeys.TEXT_COLOR to R.attr.textColorAccent,
                ThemeTags.MATERIAL_BUTTON_RIPPLE_COLOR to R.attr.rippleAccentColor
            )
        )

        // This list is shared by both outline styles so the secondary variant differs only in the
        // pair added to it below.
        val materialButtonOutline = listOf(
            ViewTagKeys.TEXT_COLOR to R.attr.colorAccent,
            ThemeTags.MATERIAL_BUTTON_BACKGROUND_TINT to android.R.attr.windowBackground,
            ThemeTags.MATERIAL_BUTTON_RIPPLE_COLOR to R.attr.rippleAccentColor,
            ThemeTags.MATERIAL_BUTTON_STROKE_COLOR to R.attr.colorAccent
        )
        addStyle(
            R.style.MaterialButtonOutline,
            materialButtonOutline
        )

        // After concatenation the array holds two STROKE_COLOR pairs, colorAccent first and then
        // colorClay. check appends both in order, and SparseIntArray.append replaces an existing
        // key, so colorClay is the one left in the map.
        addStyle(
            R.style.MaterialButtonOutline_Secondary,
            materialButtonOutline + listOf(ThemeTags.MATERIAL_BUTTON_STROKE_COLOR to R.attr.colorClay)
        )

        addStyle(
            R.style.MaterialButtonPrimary_WithIcon,
            listOf(ThemeTags.MATERIAL_BUTTON_ICON_TINT to R.attr.iconTintPrimaryColor)
        )

        // Unlike the other entries, BACKGROUND_TINT is paired with a colour resource rather than a
        // theme attribute.
        addStyle(
            R.style.MaterialButtonSecondary,
            listOf(
                ViewTagKeys.BACKGROUND_TINT to R.color.color_bg_button_secondary,
                ViewTagKeys.TEXT_COLOR to R.attr.textColorAccent,
                ThemeTags.MATERIAL_BUTTON_RIPPLE_COLOR to R.attr.colorRippleAccent
            )
        )

        addStyle(
            R.style.MaterialCardViewPrimary,
            ThemeTags.CARD_BACKGROUND_COLOR to R.attr.backgroundColorPrimary
        )

        addStyle(
            R.style.MaterialCardViewSecondary,
            ThemeTags.CARD_BACKGROUND_COLOR to R.attr.backgroundColorSecondary
        )

        addStyle(
            R.style.MaterialEditText_Primary,
            listOf(
                ThemeTags.TEXT_INPUT_HINT_TEXT_COLOR to R.attr.textColorSecondary,
                ThemeTags.TEXT_INPUT_ERROR_TEXT_COLOR to R.attr.negativeColor
            )
        )

        addStyle(
            listOf(
                R.style.Text,
                R.style.Text_H1,
                R.style.Text_H2,
                R.style.Text_H3,
                R.style.Text_H4,
                R.style.Text_Body1,
                R.style.Text_Body1_SemiBold,
                R.style.Text_Body2,
                R.style.Text_Body2_SemiBold,
                R.style.Text_Caption1,
                R.style.Text_Caption1_SemiBold,
                R.style.Text_Caption2,
                R.style.Text_Caption2_SemiBold,
                R.style.Text_Caps,
                R.style.Text_Button1,
                R.style.Text_Button2,
                R.style.TextInputEditText
            ),
            ViewTagKeys.TEXT_COLOR to R.attr.textColorPrimary
        )

        addStyle(
            listOf(
                R.style.Text_Body1_Clay,
                R.style.Text_Body2_Clay,
                R.style.Text_Caption2_Clay
            ),
            ViewTagKeys.TEXT_COLOR to R.attr.colorClay
        )

        addStyle(
            listOf(
                R.style.Text_Body1_Link,
                R.style.Text_Body2_Link
            ),
            ViewTagKeys.TEXT_COLOR to R.attr.textColorAccent
        )

        addStyle(
            R.style.TextInputLayout,
            listOf(
                ThemeTags.TEXT_INPUT_HINT_TEXT_COLOR to R.attr.colorClay,
                ThemeTags.TEXT_INPUT_ERROR_ICON_TINT to R.attr.negativeColor,
                ThemeTags.TEXT_INPUT_ERROR_TEXT_COLOR to R.attr.negativeColor,
            )
        )

        addStyle(
            R.style.Text_StickyHeaderTitle,
            ViewTagKeys.TEXT_COLOR to R.attr.textColorSecondary
        )
    }

    /**
     * This single-pair overload stores a two-element array, [tag, attribute], for one style.
     */
    private fun addStyle(style: Int, pair: Pair<Int, Int>) {
        styles.append(style, intArrayOf(pair.first, pair.second))
    }

    /**
     * Toolbar children are reached through the private fields mTitleTextView and mNavButtonView by
     * reflection. Each lookup has its own try block, so a failure for the title does not skip the
     * navigation button. A missing field or a null value, which makes the cast throw, is logged
     * for the title and silently dropped for the button.
     */
    override fun addTags(
        view: View,
        styleToThemeAttrsMap: SparseIntArray,
        attrs: AttributeSet
    ) {
        if (view is Toolbar) {
            try {
                val mTitleTextViewField = view.javaClass.getDeclaredField("mTitleTextView").apply {
                    isAccessible = true
                }
                val mTitleTextView = mTitleTextViewField.get(view) as TextView
                mTitleTextView.setTextColorThemed(R.attr.textColorPrimary)
            } catch (e: Throwable) {
                Logger2.e(e, "AppThemeAttributesHolder.addTags($styleToThemeAttrsMap, $attrs)")
            }

            try {
                val mNavButtonViewField = view.javaClass.getDeclaredField("mNavButtonView").apply {
                    isAccessible = true
                }
                val mNavButtonView = mNavButtonViewField.get(view) as ImageButton
                mNavButtonView.setTintColorThemed(R.attr.iconTintPrimaryColor)
            } catch (ignore: Throwable) {
                // SKIP
            }
        } else if (view is SwitchCompat) {
            // SwitchCompat views are only tagged here; their colours are set in the
            // ViewTagKeys.TAG branch of applyTags.
            view.setThemedTag()
        }
    }

    /**
     * Each tag branch casts the view to the type its styles were registered for, so a tag attached
     * to another view type throws ClassCastException. Tags not listed are ignored. progress is
     * read only for switches.
     */
    override fun applyTags(viewSettings: ViewColorHolder, tag: Int, value: Int, progress: Float) {
        val view = viewSettings.view
        val context = view.context
        // The colour is resolved from the attribute once, before the tag is examined, and every
        // branch except the switch one uses it.
        val color = context.colorThemed(value)

        if (tag == ThemeTags.CARD_BACKGROUND_COLOR) {
            (view as MaterialCardView).setCardBackgroundColor(color)
        } else if (tag == ThemeTags.MATERIAL_BUTTON_BACKGROUND_TINT) {
            (view as MaterialButton).background?.setTint(color)
        } else if (tag == ThemeTags.MATERIAL_BUTTON_ICON_TINT) {
            (view as MaterialButton).iconTint = ColorStateList.valueOf(color)
        } else if (tag == ThemeTags.MATERIAL_BUTTON_RIPPLE_COLOR) {
            (view as MaterialButton).rippleColor = ColorStateList.valueOf(color)
        } else if (tag == ThemeTags.MATERIAL_BUTTON_STROKE_COLOR) {
            (view as MaterialButton).strokeColor = ColorStateList.valueOf(color)
        } else if (tag == ThemeTags.TEXT_INPUT_HINT_TEXT_COLOR) {
            (view as TextInputLayout).setHintTextColor(ColorStateList.valueOf(color))
        } else if (tag == ThemeTags.TEXT_INPUT_ERROR_ICON_TINT) {
            (view as TextInputLayout).errorIconDrawable?.setTint(color)
        } else if (tag == ThemeTags.TEXT_INPUT_ERROR_TEXT_COLOR) {
            (view as TextInputLayout).setErrorTextColor(ColorStateList.valueOf(color))
        } else if (tag == ThemeTags.TEXT_INPUT_SUFFIX_TEXT_COLOR) {
            (view as TextInputLayout).setSuffixTextColor(ColorStateList.valueOf(color))
        } else if (tag == ViewTagKeys.TAG) {
            // Switches ignore the resolved colour and reload their track and thumb tint lists from
            // colour resources through the current theme.
            if (view is SwitchCompat) {
                // Switch colors are only updated at the start and end of the transition
                if (progress == 0F || progress == 1F) {
                    // With progress 0.5 nothing happens; only 0 or 1 sets the tints and
                    // invalidates the view.
                    view.trackTintList =
                        view.context.colorStateListThemed(R.color.color_switch_track)
                    view.thumbTintList =
                        view.context.colorStateListThemed(R.color.color_switch_thumb)
                    view.invalidate()
                }
            }
        }
    }

    /**
     * attrs.styleAttribute is the view's style resource, and a style with no entry adds nothing.
     * The flat array is read two at a time. For example, MaterialButtonBorderless holds
     * [TEXT_COLOR, textColorAccent, RIPPLE_COLOR, rippleAccentColor], so i=0 and i=2 each append
     * one tag-to-attribute pair.
     */
    override fun check(styleToThemeAttrsMap: SparseIntArray, attrs: AttributeSet) {
        styles.get(attrs.styleAttribute)?.let { styleMapArray ->
            for (i in 0 until styleMapArray.size step 2) {
                val resId = styleMapArray[i]
                val attrId = styleMapArray[i + 1]
                styleToThemeAttrsMap.append(resId, attrId)
            }
        }
    }

    /**
     * This answers only whether the id is in the fixed attribute set; it does not look at styles.
     */
    override fun hasAttribute(resId: Int): Boolean {
        return attributesSet.contains(resId)
    }

    /**
     * Every style in the list is mapped to the same IntArray instance, which is safe only because
     * nothing writes to the stored arrays afterwards.
     */
    private fun addStyle(styleResList: List<Int>, pair: Pair<Int, Int>) {
        val array = intArrayOf(pair.first, pair.second)
        styleResList.forEach {
            styles.append(it, array)
        }
    }

    /**
     * Pair i is flattened into slots 2i and 2i+1. For example, the three TextInputLayout pairs
     * become a six-element array, [hint tag, colorClay, icon tag, negativeColor, error tag,
     * negativeColor].
     */
    private fun addStyle(styleRes: Int, pairs: List<Pair<Int, Int>>) {
        val array = IntArray(pairs.size * 2)
        pairs.forEachIndexed { i, (first, second) ->
            array[i * 2 + 0] = first
            array[i * 2 + 1] = second
        }
        styles.append(styleRes, array)
    }
}
