// Stand-in for the help-centre SDK's help-centre screen (Zendesk Guide, not served here): opens and
// lists the help-centre categories for the locale set on Support.
package zendesk.support.guide

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import unnamed.CategoriesCallback
import unnamed.ErrorResponse
import zendesk.core.Zendesk
import zendesk.support.Category
import zendesk.support.Support

class HelpCenterActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = TextView(this).apply { text = "Help Center ${Zendesk.INSTANCE.url} (${Support.INSTANCE.helpCenterLocaleOverride})" }
        setContentView(view)
        Support.INSTANCE.provider()?.helpCenterProvider()?.getCategories(object : CategoriesCallback<List<Category>>() {
            override fun onSuccess(result: List<Category>) {
                view.append(result.joinToString("") { "\n" + it.name })
            }

            override fun onError(error: ErrorResponse?) {
                view.append("\n" + error?.reason)
            }
        })
    }

    class Builder internal constructor() {
        private var contactUsButtonVisible = true

        fun withContactUsButtonVisible(visible: Boolean): Builder = apply { contactUsButtonVisible = visible }

        /**
         * These extras are written, but the screen here reads none of them, while Zendesk's screen
         * shows or hides its contact-us button by them.
         */
        fun intent(context: Context, articleConfig: ViewArticleActivity.Configuration): Intent =
            Intent(context, HelpCenterActivity::class.java)
                .putExtra(EXTRA_CONTACT_US, contactUsButtonVisible)
                .putExtra(ViewArticleActivity.EXTRA_CONTACT_US, articleConfig.contactUsButtonVisible)
    }

    companion object {
        private const val EXTRA_CONTACT_US = "help_center_contact_us"

        @JvmStatic
        fun builder() = Builder()
    }
}
