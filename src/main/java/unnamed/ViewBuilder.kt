/*
 * Collects view settings through chained calls that return the subclass type C, then applies them
 * to a view in configure. Each setter only stores a value, and visibility and padding also raise a
 * flag. configure applies only flagged or non-default settings and converts padding from dp to
 * pixels. Settings stay on the builder, so one builder can configure several views.
 */
package unnamed

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import com.appsflyer.R

open class ViewBuilder<V : View, C : ViewBuilder<V, C>> {

    private var withVisibility = false
    private var withPadding = false
    /**
     * Zero doubles as "not set", so configure never applies an alpha of exactly 0.
     */
    private var withAlpha = 0f
    /**
     * Transparent doubles as "not set", so a transparent background colour is never applied.
     */
    private var withBackgroundColor: Int = Color.TRANSPARENT
    private var withBackground = false

    private var visibility = View.VISIBLE

    /**
     * Sides that were never set stay 0 dp, so setting only the left padding also resets the other
     * three sides to 0 when applied.
     */
    private var paddingLeftDp = 0f
    private var paddingTopDp = 0f
    private var paddingRightDp = 0f
    private var paddingBottomDp = 0f

    @Suppress("UNCHECKED_CAST")
    fun withVisibility(visible: Boolean): C {
        this.visibility = if (visible) View.VISIBLE else View.GONE
        this.withVisibility = true
        // The unchecked cast assumes C is the concrete subclass, which lets chained calls keep the
        // subclass type.
        return this as C
    }

    @Suppress("UNCHECKED_CAST")
    fun withPaddingLeft(paddingLeftDp: Float): C {
        this.paddingLeftDp = paddingLeftDp
        this.withPadding = true
        return this as C
    }

    @Suppress("UNCHECKED_CAST")
    fun withPaddingTop(paddingTopDp: Float): C {
        this.paddingTopDp = paddingTopDp
        this.withPadding = true
        return this as C
    }

    @Suppress("UNCHECKED_CAST")
    fun withPaddingRight(paddingRightDp: Float): C {
        this.paddingRightDp = paddingRightDp
        this.withPadding = true
        return this as C
    }

    @Suppress("UNCHECKED_CAST")
    fun withPaddingBottom(paddingBottomDp: Float): C {
        this.paddingBottomDp = paddingBottomDp
        this.withPadding = true
        return this as C
    }

    /**
     * Goes through the four single-side setters, so the padding flag is set as well.
     */
    @Suppress("UNCHECKED_CAST")
    fun withPadding(paddingDp: Float): C {
        this.withPaddingBottom(paddingDp)
            .withPaddingLeft(paddingDp)
            .withPaddingRight(paddingDp)
            .withPaddingTop(paddingDp)
        return this as C
    }

    @Suppress("UNCHECKED_CAST")
    fun withAlpha(alpha: Float): C {
        this.withAlpha = alpha
        return this as C
    }

    @Suppress("UNCHECKED_CAST")
    fun withSelectableBackground(): C {
        this.withBackground = true
        return this as C
    }

    @Suppress("UNCHECKED_CAST")
    fun withBackgroundColor(@ColorInt backgroundColor: Int): C {
        this.withBackgroundColor = backgroundColor
        return this as C
    }

    open fun configure(view: V?): V? {
        // Only padding checks for a null view; the later steps use !! and throw on a null view
        // when their setting is active.
        if (withPadding && view != null) {
            view.setPadding(
                view.context.dpToPx(paddingLeftDp),
                view.context.dpToPx(paddingTopDp),
                view.context.dpToPx(paddingRightDp),
                view.context.dpToPx(paddingBottomDp)
            )
        }

        if (withVisibility) {
            view!!.visibility = visibility
        }

        if (withAlpha != 0f) {
            view!!.alpha = withAlpha
        }

        if (withBackgroundColor != Color.TRANSPARENT) {
            view!!.setBackgroundColor(withBackgroundColor)
        }

        // Resolves selectableItemBackground from the view's theme, sets it as the background and
        // makes the view clickable.
        if (withBackground) {
            val typedArray =
                view!!.context.theme.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackground))
            view.background = typedArray.getDrawable(0)
            view.isClickable = true
        }

        return view
    }
}
