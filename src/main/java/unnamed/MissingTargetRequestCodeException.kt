/*
 * FragmentException whose message embeds the fragment's string form.
 */
package unnamed

import androidx.fragment.app.Fragment

class MissingTargetRequestCodeException(fragment: Fragment) :
    FragmentException(fragment, "Attempting to get target request code from fragment $fragment")
