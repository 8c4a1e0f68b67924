/*
 * Runs on its own thread, taking navigation commands from a blocking queue in order and posting
 * each to a CommandProcessor through the handler. It blocks in take until a command arrives, and
 * stops on PoisonPill or interruption.
 */
package unnamed

import android.os.Handler
import com.miralio.investor.presentation.mvvm.navigation.sherpa.CommandProcessor
import java.util.concurrent.BlockingQueue

class CommandDispatcher(
        private val queue: BlockingQueue<NavigationCommand>,
        private val sherpa: CommandProcessor,
        private val handler: Handler
) : Runnable {

    override fun run() {
        try {
            while (true) {
                val command = queue.take()
                // The stop marker ends the dispatch loop
                if (command == PoisonPill) return
                handler.post { sherpa.processCommand(command) }
            }

        } catch (e: InterruptedException) {
            // Sets the interrupt flag again, since catching the exception clears it.
            Thread.currentThread().interrupt()
            Logger2.error("Sherpa InterruptedException $e")
        }
    }
}
