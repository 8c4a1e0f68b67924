/*
 * Implementers write their keys into the caller's map in place.
 */
package unnamed

/** Adds a media source's agent and UTM attributes to the conversion data map. */
interface MediaSourceAttributor {
    fun addMediaSourceAttrs(attrs: MutableMap<String, String>)
}
