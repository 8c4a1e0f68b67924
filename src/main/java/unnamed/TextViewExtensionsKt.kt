/*
 * TextView extensions that reshape paragraph gaps or swap text with an out-then-in transition; the
 * string-resource form resolves the text, then delegates.
 */
package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.transition.TransitionManager

import com.miralio.investor.R
import com.transitionseverywhere.ChangeText

import java.util.regex.Pattern

fun TextView.adjustParagraphsMargin(@DimenRes paragraphMarginRes: Int = R.dimen.paragraph_margin) {
    val spannableString = SpannableString(text)
    val marginPx = context.getDimenInt(paragraphMarginRes)
    val newParagraphMatcher = Pattern.compile("\n\n").matcher(text)

    while (newParagraphMatcher.find()) {
        val newlineCharCount = 1
        // Each "\n\n" match from s to s+2 gives a span over s+1 until s+2, which is only the
        // second newline, sized to marginPx; e.g. "a\n\nb" spans index 2 to 3. Matches don't
        // overlap, so "\n\n\n" is handled once.
        val spanRange = newParagraphMatcher.start() + newlineCharCount..newParagraphMatcher.end()
        val span = AbsoluteSizeSpan(marginPx)
        spannableString.setSpan(span, spanRange.start, spanRange.endInclusive, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannableString
}

fun TextView?.animateText(charSequence: CharSequence?, duration: Long = 500) {
    // Posted to the view's queue so it runs later; a null receiver does nothing, and a parent that
    // isn't a ViewGroup gets the text set without animation.
    this?.post {
        val parent = parent
        (parent as? ViewGroup)?.let { parentViewGroup ->
            val transition = ChangeText().apply {
                setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN)
                setDuration(duration)
                addTarget(this@animateText)
            }
            TransitionManager.beginDelayedTransition(parentViewGroup, transition)
        }

        setText(charSequence)
    }
}

/**
 * Uses the default 500 ms duration.
 */
fun TextView?.animateText(@StringRes textRes: Int) {
    this?.let {
        animateText(it.context.getString(textRes))
    }
}
