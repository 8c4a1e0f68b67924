// Stand-in for the help-centre SDK's result callback (Zendesk's ZendeskCallback, not served here),
// under the name the app's code uses for it, with its error type.
package unnamed

abstract class CategoriesCallback<T> {

    abstract fun onSuccess(result: T)

    abstract fun onError(error: ErrorResponse?)
}

interface ErrorResponse {
    val reason: String?
}
