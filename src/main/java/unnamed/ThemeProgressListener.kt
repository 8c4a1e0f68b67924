/*
 * Callback that applies a theme at a given progress, which defaults to 1f.
 */
package unnamed

interface ThemeProgressListener {
	
	fun applyTheme(progress: Float = 1f)
}
