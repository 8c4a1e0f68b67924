/*
 * Abstract FragmentException subtype passing its fragment and optional tag (default null) straight
 * up.
 */
package unnamed

import androidx.fragment.app.Fragment

abstract class FragmentSession(
    fragment: Fragment,
    tag: String? = null
) : FragmentException(fragment, tag)
