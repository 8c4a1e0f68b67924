/*
 * Open base class that pairs a string id with a style resource id.
 */
package unnamed

open class StyleSpec(
	val id: String,
	val styleResId: Int
)
