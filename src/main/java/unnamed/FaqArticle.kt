/*
 * Holds an article id with an optional analytic event name, defaulting to null.
 */
package unnamed

data class FaqArticle(
    val articleId: Long,
    val analyticEvent: String? = null
)
