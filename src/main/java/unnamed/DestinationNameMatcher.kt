/*
 * A predicate that is true only when the string equals expected; null never matches.
 */
package unnamed

class DestinationNameMatcher(private val expected: String) : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean = value == expected
}
