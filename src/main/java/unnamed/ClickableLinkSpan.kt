/*
 * Runs the given action when its text is tapped, and draws that text with no underline.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(
	val action: () -> Unit
) : ClickableSpan() {

	override fun onClick(widget: View) {
		action.invoke()
	}

	override fun updateDrawState(ds: TextPaint) {
		ds.isUnderlineText = false
	}

}
