/*
 * Tests the queue that runs AppRouter's navigation commands on a NavController attached under the
 * key app. Commands given before any controller is attached must wait and then run in order, and a
 * result sent while going back must reach the listener for its key. The processor's callback
 * records each destination reached, and tests idle the main looper until the expected state
 * appears.
 */
package com.miralio.investor.presentation.mvvm.navigation.sherpa

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppRouter

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CommandProcessorTest {

    @Navigator.Name("test")
    class TestNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private val destinations = mutableListOf<Int>()
    /**
     * Records every destination reached, including the start one when the graph is set.
     */
    private val sherpa = CommandProcessor { destinations.add(it.id) }
    private val router = AppRouter(sherpa, "app")

    private fun controller() = NavController(RuntimeEnvironment.getApplication()).apply {
        val navigator = TestNavigator().also { navigatorProvider.addNavigator(it) }
        graph = NavGraph(navigatorProvider.getNavigator(NavGraphNavigator::class.java)).apply {
            listOf(START, NEXT).forEach { id -> addDestination(navigator.createDestination().also { it.id = id }) }
            setStartDestination(START)
        }
    }

    /**
     * Idles up to 200 times, 10 ms apart, returning once done() holds; on timeout it returns
     * quietly and the assertion after it fails.
     */
    private fun awaitMain(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun commandsWaitForTheirControllerAndRunInOrder() {
        router.navigateTo(NEXT)
        router.back()
        // No controller is attached yet, so both commands must still be waiting.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        val controller = controller()
        sherpa.setNavController(controller, "app")
        // Expected: START when the graph is set, NEXT, then START after back.
        awaitMain { controller.currentDestination?.id == START && destinations.size >= 3 }

        assertEquals(listOf(START, NEXT, START), destinations)
    }

    @Test
    fun resultGoesBackAndReachesItsListener() {
        val controller = controller()
        sherpa.setNavController(controller, "app")
        var result: Any? = null
        // The listener and the result use the same key.
        router.setResultListener("result_pass_code_data", { result = it })

        router.navigateTo(NEXT)
        router.backWithResult("result_pass_code_data", "123456")
        awaitMain { result != null }

        assertEquals("123456", result)
        assertEquals(START, controller.currentDestination?.id)
    }

    private companion object {
        const val START = 1
        const val NEXT = 2
    }
}
