/*
 * Fragment error that records the requested user-visible hint and puts it in its message.
 */
package unnamed

import androidx.fragment.app.Fragment

class UserVisibleHintException(fragment: Fragment, val userVisible: Boolean)
    : FragmentException(fragment, "Attempting to set user visible hint to $userVisible for fragment $fragment")
