/*
 * A horizontal row button showing a title and an arrow from an inflated binding, configured from
 * XML attributes at construction. Turning skeleton on hides both children and disables the view.
 * Enabling or disabling swaps the title and arrow between normal and disabled theme colors through
 * the overridden setEnabled.
 */
package com.miralio.investor.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import unnamed.ArrowButtonBinding
import unnamed.setTextColorThemed
import unnamed.setTintColorThemed

class ArrowButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The setter acts only on a real change, so an XML value of false at construction does
     * nothing. Turning skeleton off again re-enables the view, whatever enabled state it had
     * before.
     */
    var skeleton: Boolean = DEFAULT_SKELETON
        set(value) {
            if (field != value) {
                field = value
                updateBySkeleton(value)
            }
        }

    var title: String?
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
        }

    /**
     * This is declared above the init block so it already exists when the attribute loop assigns
     * title.
     */
    private val binding = ArrowButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.bg_light_gray_btn)
        orientation = HORIZONTAL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArrowButton, defStyleAttr, 0)
        initializeFromAttrs(typedArray)
    }

    private fun initializeFromAttrs(attrs: TypedArray) {
        // Only attributes present in XML are visited, in the order the typed array lists them;
        // absent ones keep the defaults below.
        repeat(attrs.indexCount) { index ->
            val attrIndex = attrs.getIndex(index)
            when (attrIndex) {
                R.styleable.ArrowButton_title -> title = attrs.getString(attrIndex)
                R.styleable.ArrowButton_android_enabled -> isEnabled = attrs.getBoolean(attrIndex, DEFAULT_ENABLED)
                R.styleable.ArrowButton_skeleton -> skeleton = attrs.getBoolean(attrIndex, DEFAULT_SKELETON)
            }
        }
        attrs.recycle()
    }

    private fun updateBySkeleton(skeleton: Boolean) {
        // INVISIBLE rather than GONE keeps the children laid out, so the button keeps its size
        // while in skeleton state.
        binding.title.visibility = if (skeleton) INVISIBLE else VISIBLE
        binding.arrow.visibility = if (skeleton) INVISIBLE else VISIBLE
        isEnabled = !skeleton
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            binding.title.setTextColorThemed(TITLE_COLOR_ATTR)
            binding.arrow.setTintColorThemed(ARROW_TINT_COLOR_ATTR)
        } else {
            binding.title.setTextColorThemed(TITLE_DISABLED_COLOR_ATTR)
            binding.arrow.setTintColorThemed(ARROW_DISABLED_TINT_COLOR_ATTR)
        }
    }


    companion object {

        private const val DEFAULT_ENABLED = true
        private const val DEFAULT_SKELETON = false

        private val TITLE_COLOR_ATTR = R.attr.textColorPrimary
        private val TITLE_DISABLED_COLOR_ATTR = R.attr.colorClay

        private val ARROW_TINT_COLOR_ATTR = R.attr.colorClay
        private val ARROW_DISABLED_TINT_COLOR_ATTR = R.attr.colorExtraDarkGrey
    }
}
