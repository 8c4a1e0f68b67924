/*
 * Fixed set of support articles, each pairing a title string resource with a numeric article id.
 * The ids exceed the Int range, so they are written as Long literals, and values() returns the
 * entries in declaration order.
 */
package unnamed

import com.miralio.investor.R

enum class SupportArticle(
    val titleResId: Int,
    val articleId: Long
) {
    STARTERS_GUIDE(
        titleResId = R.string.support_article_starters_guide,
        articleId = 6787257628690L
    ),
    HOW_TO_MAKE_DEPOSITS(
        titleResId = R.string.support_article_how_to_make_deposits,
        articleId = 6787259172626L
    ),
    HOW_TO_MAKE_INVESTMENT(
        titleResId = R.string.support_article_how_do_i_make_an_investment,
        articleId = 6787252539922L
    ),
    HOW_TO_MONITOR_AND_CLOSE(
        titleResId = R.string.support_article_how_to_monitor_and_close,
        articleId = 6787254079890L
    ),
    HOW_IS_PERFORMANCE_FEE_CALCULATED(
        titleResId = R.string.support_article_how_is_performance_fee_calculated,
        articleId = 6787261904274L
    )
}
