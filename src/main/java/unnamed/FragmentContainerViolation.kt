/*
 * An internal fragment exception for a <fragment> tag adding a fragment to a container, which may
 * be null.
 */
package unnamed

import android.view.ViewGroup

import androidx.fragment.app.Fragment

internal class FragmentContainerViolation(
    fragment: Fragment,
    val container: ViewGroup?
) : FragmentException(
    fragment,
    "Attempting to use <fragment> tag to add fragment $fragment to container $container"
)
