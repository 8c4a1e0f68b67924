// Stand-in for the help-centre SDK's article screen (Zendesk Guide, not served here): opens and
// shows which help-centre article it was given.
package zendesk.support.guide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

class ViewArticleActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the article id is shown and the contact-us extra is not read, while Zendesk's
        // article screen shows or hides its button by that setting.
        setContentView(TextView(this).apply { text = "Article ${intent.getLongExtra(EXTRA_ARTICLE_ID, 0)}" })
    }

    /** How an article screen opened from another help-centre screen looks. */
    class Configuration internal constructor(val contactUsButtonVisible: Boolean)

    class Builder internal constructor(private val articleId: Long) {
        private var contactUsButtonVisible = true

        fun withContactUsButtonVisible(visible: Boolean): Builder = apply { contactUsButtonVisible = visible }

        fun config() = Configuration(contactUsButtonVisible)

        fun intent(context: Context, config: Configuration): Intent =
            Intent(context, ViewArticleActivity::class.java)
                .putExtra(EXTRA_ARTICLE_ID, articleId)
                .putExtra(EXTRA_CONTACT_US, contactUsButtonVisible)
    }

    companion object {
        private const val EXTRA_ARTICLE_ID = "article_id"
        internal const val EXTRA_CONTACT_US = "article_contact_us"

        @JvmStatic
        fun builder() = Builder(0)

        @JvmStatic
        fun builder(articleId: Long) = Builder(articleId)
    }
}
