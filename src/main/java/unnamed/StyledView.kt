/*
 * Open StyleSpec subtype forwarding an id and style resource id unchanged.
 */
package unnamed

open class StyledView(id: String, styleResId: Int) : StyleSpec(id, styleResId)
