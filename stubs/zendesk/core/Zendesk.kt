// Stand-in for the help-centre SDK's core (Zendesk Core, not served here): keeps the help-centre
// address; the identity the app hands it has no server to go to here.
package zendesk.core

import android.content.Context

enum class Zendesk {
    INSTANCE;

    internal var url: String? = null
        private set

    fun init(context: Context, zendeskUrl: String, applicationId: String, oauthClientId: String) {
        url = zendeskUrl
    }

    /**
     * The identity is ignored here, while Zendesk keeps it for its requests.
     */
    fun setIdentity(identity: AnonymousIdentity) {}
}
