// Stand-in for the chat SDK's configuration (Salesforce Embedded Service chat, not served here),
// under the names the app's ChatViewModel uses: where and how the chat connects, with the pre-chat
// fields and the checks it runs on them.
package unnamed

import java.util.regex.Pattern

class ChatConfiguration(builder: Builder, marker: Any?) {
    val host = builder.host
    val prechatFields = builder.prechatFields

    class Builder(val organizationId: String, val buttonId: String, val deploymentId: String, val host: String) {
        var prechatFields: List<ChatField> = emptyList()
    }
}

/** A pre-chat field sent with the chat request; mapToField names the field on the agent's side. */
class ChatField(val label: String, val value: String?, displayedToAgent: Boolean, mapToField: String)

class UiConfiguration(builder: Builder, marker: Any?) {
    val chatConfiguration: ChatConfiguration = requireNotNull(builder.chatConfiguration)

    class Builder {
        var chatConfiguration: ChatConfiguration? = null
        var showHeader = true
        var showFooter = true
        var optionsEnabled = true
    }
}

object ConfigValidator {
    /** A bare host name, as the chat service's settings give it (no scheme, no path). */
    val hostPattern: Pattern = Pattern.compile("^[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)*$")

    fun checkNotEmpty(value: String?, name: String) = require(!value.isNullOrEmpty()) { "$name must not be empty" }

    fun checkHost(host: String?) = require(host != null && hostPattern.matcher(host).matches()) { "Invalid host: $host" }
}
