// Stand-in for the help-centre SDK's anonymous identity (Zendesk Core, not served here).
package zendesk.core

class AnonymousIdentity private constructor(val nameIdentifier: String?) {

    class Builder {
        private var nameIdentifier: String? = null

        fun withNameIdentifier(nameIdentifier: String?): Builder = apply { this.nameIdentifier = nameIdentifier }

        fun build() = AnonymousIdentity(nameIdentifier)
    }
}
