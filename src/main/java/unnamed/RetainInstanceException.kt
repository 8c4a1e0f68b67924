/*
 * A FragmentSession whose message names the fragment having retain instance set.
 */
package unnamed

import androidx.fragment.app.Fragment

public class RetainInstanceException(fragment: Fragment) : FragmentSession(fragment,
    /* message */
    "Attempting to set retain instance for fragment $fragment")
