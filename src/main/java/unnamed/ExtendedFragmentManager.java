/*
 * Declares an empty FragmentManager subclass that adds no members of its own.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public class ExtendedFragmentManager extends FragmentManager {
}
