/*
 * Marks a pop-up-to target as inclusive, so the target itself is popped as well.
 */
package unnamed

import androidx.navigation.PopUpToBuilder

object PopUpToInclusiveOptions {
    fun configurePopUpToInclusive(builder: PopUpToBuilder) = builder.run {
        inclusive = true
    }
}
