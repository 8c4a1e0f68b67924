// Stand-in for the help-centre SDK's Support entry (Zendesk Support, not served here): set up from
// Zendesk, holds the help-centre locale, and hands out the help-centre provider. There is no
// help-centre server here, so the provider has no categories to list.
package zendesk.support

import java.util.Locale
import unnamed.CategoriesCallback
import zendesk.core.Zendesk

enum class Support {
    INSTANCE;

    private var zendesk: Zendesk? = null
    private var locale: Locale? = null

    val helpCenterLocaleOverride: Locale?
        get() = locale

    fun init(zendesk: Zendesk) {
        this.zendesk = zendesk
    }

    fun setHelpCenterLocaleOverride(locale: Locale?) {
        this.locale = locale
    }

    /** Null until [init]. */
    fun provider(): ProviderStore? = zendesk?.let { ProviderStore() }
}

class ProviderStore internal constructor() {

    fun helpCenterProvider() = HelpCenterProvider()
}

class HelpCenterProvider internal constructor() {

    /**
     * This always succeeds with no categories, while Zendesk's provider fetches them from the help
     * centre.
     */
    fun getCategories(callback: CategoriesCallback<List<Category>>) = callback.onSuccess(emptyList())
}

class Category(val id: Long, val name: String)
