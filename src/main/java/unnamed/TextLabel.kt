/*
 * Immutable holder for a string with an integer width and height.
 */
package unnamed

public class TextLabel(public val text: String, public val width: Int, public val height: Int)
