/*
 * Contract for objects that set themselves up from a given FragmentManager through init.
 */
package unnamed

import androidx.fragment.app.FragmentManager

interface FragmentManagerInitializer2 {

    fun init(fragmentManager: FragmentManager)
}
