/*
 * Usage violation for reading a fragment's target fragment. Its message names the offending
 * fragment.
 */
package unnamed

import androidx.fragment.app.Fragment

class TargetFragmentException(fragment: Fragment) : FragmentUsageViolation(
    fragment,
    "Attempting to get target fragment from fragment $fragment"
)
