/*
 * Draws a segmented selector: each added text becomes a TextView child placed in an equal-width
 * slot, with a rounded highlight drawn behind the selected slot over a rounded background. Taps on
 * a child and selectItem both go through setSelectedItem and then notify the selection listener.
 * selectionRect is the shared state: onSizeChanged sets its vertical extent and re-places it
 * without animation, while setSelectedItem moves it horizontally, optionally through a
 * ValueAnimator. Slot positions come from the current width, so a selection made before layout is
 * recomputed once a size is assigned.
 */
package com.miralio.investor.presentation.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import com.miralio.investor.R
import unnamed.colorThemed
import unnamed.dpToPx
import unnamed.dpToPxFloat

class SelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    private companion object {
        @Deprecated("Should be specified in a style.")
        private val ANIMATION_INTERPOLATOR = DecelerateInterpolator()

        @Deprecated("Should be specified in a style.")
        private const val ANIMATION_DURATION_MS = 200L
    }

    /**
     * Receives the index of the newly selected child.
     */
    private var selectionListener: ((Int) -> Unit)? = null

    /**
     * Only changed through setSelectedItem, which does not range-check; the public entry points
     * check bounds.
     */
    var selectedItem = 0
        private set

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = context.dpToPxFloat(2f)
    private val selectionPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val space = context.dpToPxFloat(2f)
    private val selectionRect = RectF()

    private var selectionAnimator: ValueAnimator? = null

    /**
     * indexOfChild gives a negative index for views that are not children, which are ignored; a
     * tap on the already selected item still notifies the listener.
     */
    private val clickListener = OnClickListener {
        val index = indexOfChild(it)
        if (index >= 0) {
            setSelectedItem(index, true)
            selectionListener?.invoke(selectedItem)
        }
    }

    init {
        backgroundPaint.color = context.colorThemed(R.attr.colorDarkGrey)
        selectionPaint.color = context.colorThemed(R.attr.colorWhite)
    }

    private fun createTextView(text: CharSequence) =
            TextView(context).apply {
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER
                includeFontPadding = false
                setTextColor(context.colorThemed(R.attr.textColorPrimary))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                val padding = context.dpToPx(10)
                setPadding(padding, padding, padding, padding)
                isSingleLine = true
                setText(text)
                typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            }

    /**
     * Example: width 301 with 3 children gives elementWidth 100 by integer division; item 1 gets
     * left = space + 100 and width 100 - 2*space, leaving a gap of space on each side and 1 unused
     * pixel at the right. Does nothing with no children.
     */
    private fun setSelectedItem(item: Int, isAnimated: Boolean = false) {
        if (childCount == 0) {
            return
        }
        selectedItem = item

        val elementWidth = width / childCount
        val newLeft = space + selectedItem * elementWidth
        val selectionWidth = elementWidth - 2 * space

        if (isAnimated) {
            // Cancelling runs the old animator's end listener, which snaps the rectangle to its
            // previous target, so the new animation starts from that target rather than from the
            // mid-flight position.
            selectionAnimator?.cancel()
            // Only the horizontal edges are animated; top and bottom keep the values set in
            // onSizeChanged.
            selectionAnimator = ValueAnimator.ofFloat(selectionRect.left, newLeft).apply {
                addUpdateListener {
                    selectionRect.left = it.animatedValue as Float
                    selectionRect.right = selectionRect.left + selectionWidth
                    invalidate()
                }

                addListener(object : AnimatorListenerAdapter() {
                    // Pins the final position exactly to newLeft regardless of the last
                    // interpolated frame.
                    override fun onAnimationEnd(animation: Animator) {
                        selectionRect.left = newLeft
                        selectionRect.right = selectionRect.left + selectionWidth
                        invalidate()
                    }
                })

                duration = ANIMATION_DURATION_MS
                interpolator = ANIMATION_INTERPOLATOR
                start()
            }
        } else {
            // Without animation, all four edges are set, including the vertical inset of space.
            selectionRect.set(newLeft, space, newLeft + selectionWidth, height - space)
            invalidate()
        }
    }

    fun setSelectionListener(listener: ((Int) -> Unit)? = null) {
        selectionListener = listener
    }

    fun addItem(item: CharSequence) {
        val view = createTextView(item)
        view.setOnClickListener(clickListener)
        addView(view)
    }

    /**
     * Order matters: background, then highlight, then the children, so the text is drawn on top of
     * the highlight.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, backgroundPaint)
        canvas.drawRoundRect(selectionRect, radius, radius, selectionPaint)
        super.dispatchDraw(canvas)
    }

    val tabsCount
        get() = childCount

    /**
     * Children are placed in this view's own coordinates, so their top is 0 and their bottom
     * equals the view's height; remainder pixels from the integer division stay empty at the
     * right.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount == 0) {
            return
        }

        var currentLeft = 0
        val elementWidth = (right - left) / childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.layout(currentLeft, top - top, currentLeft + elementWidth, bottom - top)
            currentLeft += elementWidth
        }
    }

    /**
     * With no children the height is fixed at 32dp. Otherwise each child is measured at exactly
     * 1/n of the available width with unconstrained height, and the first child's measured height
     * becomes this view's exact height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val verticalSpec = if (childCount == 0) {
            MeasureSpec.makeMeasureSpec(context.dpToPx(32), MeasureSpec.EXACTLY)
        } else {
            val forceWidth = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) / childCount, MeasureSpec.EXACTLY)
            val forceHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            repeat(childCount) {
                getChildAt(it).measure(forceWidth, forceHeight)
            }
            MeasureSpec.makeMeasureSpec(getChildAt(0).measuredHeight, MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, verticalSpec)
    }

    /**
     * Recomputes the highlight for the new size because its horizontal position depends on width
     * and its bottom depends on height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        if (w != oldW || h != oldH) {
            selectionRect.top = space
            selectionRect.bottom = h - selectionRect.top
            setSelectedItem(selectedItem, false)
        }
    }

    /**
     * Out-of-range positions are ignored. Valid ones animate by default and notify the listener
     * even if the position is unchanged.
     */
    fun selectItem(position: Int, isAnimated: Boolean = true) {
        if (position >= 0 && childCount > position) {
            setSelectedItem(position, isAnimated)
            selectionListener?.invoke(position)
        }
    }

    /**
     * Missing indices or non-TextView children are skipped silently.
     */
    fun setItem(position: Int, item: CharSequence) {
        (getChildAt(position) as? TextView)?.text = item
    }
}
