/*
 * Returns the activity's support fragment manager only for a FragmentActivity that is neither
 * finishing nor destroyed, and whose manager is neither destroyed nor state-saved; otherwise
 * returns null.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

public fun Activity.withSafeFragmentManager(): FragmentManager? {
    if (this is FragmentActivity) {
        val fragmentManager: FragmentManager = this.supportFragmentManager
        return if (!isFinishing && !isDestroyed &&
            !fragmentManager.isDestroyed &&
            !fragmentManager.isStateSaved
        ) {
            fragmentManager
        } else null
    }

    return null
}
