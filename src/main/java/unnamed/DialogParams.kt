/*
 * Holds a dialog's texts, icon and negative-button flag; only message is required, and the class
 * is Serializable.
 */
package unnamed

import java.io.Serializable

data class DialogParams(
    val title: String? = null,
    val message: String,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val iconResId: Int? = null,
    val withNegativeButton: Boolean = true
) : Serializable
