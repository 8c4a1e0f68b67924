/*
 * Performs the session client request with freshly provided params each time it is invoked.
 */
package unnamed

class RequestInvokeLambda(
    private val session: Session,
    private val paramsProvider: RequestParamsProvider,
    private val schedulers: SchedulerProvider
) : () -> Any? {

    override fun invoke(): Any? {
        // Throws NullPointerException if the session has no client.
        return session.client!!
            .request(paramsProvider.provide(), schedulers.holder.value)
    }
}
