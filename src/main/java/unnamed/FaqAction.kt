/*
 * Serializable value pairing an action title resource id with a FaqArticle.
 */
package unnamed

import java.io.Serializable

data class FaqAction(val actionTitleRes: Int, val article: FaqArticle) : Serializable
