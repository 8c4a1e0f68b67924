/*
 * Implements FragmentManagerInitializer2 with an init that leaves the given FragmentManager
 * untouched.
 */
package unnamed

import androidx.fragment.app.FragmentManager

class FragmentManagerInitializer : FragmentManagerInitializer2 {
	override fun init(fragmentManager: FragmentManager) {
		// nothing to do
	}

}
