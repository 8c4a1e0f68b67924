/*
 * Declares one query that reports whether a given attribute resource id is present.
 */
package unnamed

import androidx.annotation.AttrRes

interface AttributeChecker {

    fun hasAttribute(@AttrRes resId: Int): Boolean
}
