/*
 * Each navigation call builds a command that carries controllerTag and submits it to the shared
 * processor; only the two result-listener calls skip commands and go to the processor directly.
 */
package unnamed

import android.os.Bundle
import com.miralio.investor.presentation.mvvm.navigation.sherpa.CommandProcessor

/**
 * Turns each navigation call into a command for the controller named by controllerTag; the
 * CommandProcessor runs them in order on the main thread.
 */
class AppRouter(private val sherpa: CommandProcessor, private val controllerTag: String) : Router {

    override fun back() = sherpa.submit(BackCommand(controllerTag))

    override fun backOrNavigateTo(destinationId: Int, args: Bundle?) =
        sherpa.submit(BackOrNavigateCommand(controllerTag, destinationId, args))

    override fun backTo(destinationId: Int, inclusive: Boolean) =
        sherpa.submit(BackToCommand(controllerTag, destinationId, inclusive))

    /**
     * The result and the optional back target travel in one NavigationResult, so delivering the
     * result and stepping back form a single command.
     */
    override fun backWithResult(resultTag: String, result: Any?, destinationId: Int?, inclusive: Boolean) =
        sherpa.submit(NavigationResult(controllerTag, resultTag, result, destinationId, inclusive))

    override fun navigateTo(destinationId: Int, args: Bundle?, screenName: String?, screenArgs: Map<String, Any>?) =
        sherpa.submit(NavigateCommand(controllerTag, destinationId, args, screenName, screenArgs))

    /**
     * No controllerTag is passed, so the processor keys listeners by resultTag alone.
     */
    override fun removeResultListener(resultTag: String) = sherpa.removeResultListener(resultTag)

    override fun setResultListener(resultTag: String, resultListener: ResultCallback2) =
        sherpa.setResultListener(resultTag, resultListener)
}
