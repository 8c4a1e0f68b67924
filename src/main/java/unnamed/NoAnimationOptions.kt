/*
 * Sets both the enter and exit values of an AnimBuilder to 0.
 */
package unnamed

import androidx.navigation.AnimBuilder

object NoAnimationOptions {
    fun configureNoAnimation(anim: AnimBuilder) = anim.run {
        enter = 0
        exit = 0
    }
}
