/*
 * Builds a clickable link label as a title plus three spans for the caller to apply: a colour, a
 * text appearance and a click handler. The title comes from the string resource. If a link was
 * given, a click opens it in `WebActivity` after swapping its "en-US" segment for the user's
 * help-centre language, then reports the link to the analytics callback. Without a link, the click
 * only runs `onClickCallback`.
 */
package com.miralio.investor.presentation.investment.details

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.StringRes
import com.miralio.investor.R
import com.miralio.investor.presentation.DialogRequests
import com.miralio.investor.presentation.common.activity.WebActivity
import unnamed.ClickableLinkSpan
import unnamed.LocaleManager
import unnamed.ScreenName
import java.util.Locale

object ArticleDescriptions {

    fun buildArticleDescriptionWithLink(
        appState: DialogRequests,
        screenName: ScreenName,
        @StringRes actionTitleRes: Int,
        articleLink: String? = null,
        analyticsCallback: ((String) -> Unit)? = null,
        onClickCallback: (() -> Unit)? = null,
    ): Pair<CharSequence, List<Any>> {
        val app = appState.app
        val title = app.getString(actionTitleRes)
        return title to listOf(ForegroundColorSpan(app.getColor(R.color.colorBlueWhale)),
            TextAppearanceSpan(app, R.style.Text_Body2_Link),
            ClickableLinkSpan {
                // When both `articleLink` and `onClickCallback` are null, the click does nothing.
                if (articleLink != null) {
                    val link = localizeArticleUrl(articleLink, appState.app)
                    app.startActivity(
                        WebActivity.getCallingIntent(app,
                            app.getString(actionTitleRes),
                            link,
                            screenName = screenName
                        )
                    )
                    // Analytics receives the link as passed in, not the localized one.
                    analyticsCallback?.invoke(articleLink)
                } else {
                    onClickCallback?.invoke()
                }
            })
    }

    // Replaces the default "en-US" locale in help center links with the user's language
    private fun localizeArticleUrl(url: String, context: Context): String {
        // The match ignores case, and the whole result is then lowercased. For example, if the
        // language code were "de", ".../EN-US/Article" would become ".../de/article". A URL
        // without "en-US" is returned with its case unchanged.
        if (url.contains("en-US", ignoreCase = true)) {
            return url.replace("en-US", LocaleManager.getLanguageCodeForHelpCenter(context), true).lowercase(Locale.ROOT)
        }

        return url
    }
}
