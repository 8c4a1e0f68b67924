/*
 * Any thread may submit a command into the unbounded queue. processCommand looks up the controller
 * for the command's tag and runs the command through SherpaCommandExecutor; for a result command,
 * it then passes the result to the listener registered under its result tag. setNavController
 * attaches the shared destination listener and replays, in arrival order, the waiting commands for
 * that tag. removeNavController detaches the listener but leaves waiting commands in place.
 */
package com.miralio.investor.presentation.mvvm.navigation.sherpa

import android.os.Handler
import android.os.Looper
import androidx.navigation.NavController
import java.util.concurrent.LinkedBlockingQueue
import unnamed.CommandDispatcher
import unnamed.Logger2
import unnamed.NavControllerStore
import unnamed.NavigationCommand
import unnamed.NavigationDestinationListener
import unnamed.NavigationResult
import unnamed.ResultCallback2
import unnamed.SherpaCommandExecutor

/**
 * Holds the navigation controllers by tag and runs the commands the router queues: a
 * CommandDispatcher thread takes them in order and hands each back on the main thread. Commands for
 * a tag with no controller yet wait until one is set.
 */
class CommandProcessor(private val destinationListener: NavigationDestinationListener) : NavControllerStore {

    private val controllers = HashMap<String, NavController>()
    private val pending = ArrayList<NavigationCommand>()
    /**
     * One listener per result tag; setting a tag again replaces it, and a result with no listener
     * is dropped.
     */
    private val resultListeners = HashMap<String, ResultCallback2>()
    private val executor = SherpaCommandExecutor()
    private val queue = LinkedBlockingQueue<NavigationCommand>()
    /**
     * One instance serves every controller, so it can be removed from the controller it was added
     * to.
     */
    private val destinationChanged = NavController.OnDestinationChangedListener { _, destination, _ ->
        destinationListener.onNavigationDestinationChange(destination)
    }

    init {
        // Each instance starts its own daemon thread, which does not keep the process alive.
        Thread(CommandDispatcher(queue, this, Handler(Looper.getMainLooper())), "sherpa").apply { isDaemon = true }.start()
    }

    fun submit(command: NavigationCommand) {
        queue.put(command)
    }

    fun processCommand(command: NavigationCommand) {
        val controller = controllers[command.controllerTag]
        if (controller == null) {
            Logger2.debug("Sherpa no controller for ${command.controllerTag}, the command waits")
            pending.add(command)
            return
        }
        executor.execute(command, controller)
        if (command is NavigationResult<*>) resultListeners[command.resultTag]?.onResult(command.result)
    }

    fun setResultListener(resultTag: String, listener: ResultCallback2) {
        resultListeners[resultTag] = listener
    }

    fun removeResultListener(resultTag: String) {
        resultListeners.remove(resultTag)
    }

    override fun getNavController(tag: String): NavController? = controllers[tag]

    override fun setNavController(navController: NavController, tag: String) {
        controllers.put(tag, navController)?.removeOnDestinationChangedListener(destinationChanged)
        navController.addOnDestinationChangedListener(destinationChanged)
        // Example: with pending A(main), B(tab), C(main), setting a controller for main replays A
        // then C and leaves B waiting.
        val waiting = pending.filter { it.controllerTag == tag }
        pending.removeAll(waiting)
        waiting.forEach(::processCommand)
    }

    override fun removeNavController(tag: String) {
        controllers.remove(tag)?.removeOnDestinationChangedListener(destinationChanged)
    }
}
