/*
 * Turns the app bar's vertical offset into a collapse fraction from 0 (expanded) to 1 (collapsed
 * by targetHeight) and passes it to the callback only when it changes.
 */
package unnamed

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.max

class AppBarCollapseListener(
	private val targetHeight: Int,
	private val onCollapsedPercents: (percent: Float) -> Unit,
) : AppBarLayout.OnOffsetChangedListener {

	private var collapsedPercent = 1f

	override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
		val offset = max(verticalOffset, -targetHeight)
		// Example: with targetHeight 200, an offset of -50 gives 1 - 150/200 = 0.25. An offset of
		// -300 clamps to 1, and positive offsets floor at 0.
		val newCollapsedPercent = max(1 - (targetHeight + offset) / targetHeight.toFloat(), 0f)
		if (collapsedPercent != newCollapsedPercent) {
			collapsedPercent = newCollapsedPercent
			onCollapsedPercents.invoke(newCollapsedPercent)
		}
	}
}
