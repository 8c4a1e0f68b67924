/*
 * Checks that every action in the navigation graph XML leads to a destination the graph has. The
 * graph is inflated with a test navigator registered under the fragment and dialog names, while
 * the same XML is read raw for each action's id.
 */
package com.miralio.investor.presentation.container

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.miralio.investor.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavGraphTest {

    @Navigator.Name("test")
    class TestNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun everyActionOfTheGraphLeadsToOneOfItsDestinations() {
        val context = RuntimeEnvironment.getApplication()
        val controller = NavController(context).apply {
            // Inflation looks up a navigator by each destination tag's name, so both must be
            // registered first.
            listOf("fragment", "dialog").forEach { navigatorProvider.addNavigator(it, TestNavigator()) }
        }
        val graph = controller.navInflater.inflate(R.xml.nav_graph)
        val actions = mutableListOf<Int>()
        val parser = context.resources.getXml(R.xml.nav_graph)
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "action") {
                actions += parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0)
            }
        }

        // Guards against the parser finding nothing, which would let the loop below pass.
        assertTrue(actions.size > 30)
        actions.forEach { id ->
            val action = graph.getAction(id) ?: graph.firstNotNullOfOrNull { it.getAction(id) }
            // The action's resource name is the failure message.
            assertNotNull(context.resources.getResourceEntryName(id), action?.let { graph.findNode(it.destinationId) })
        }
    }
}
