package com.miralio.investor.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import apiserver.ApiServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.miralio.investor.R
import com.miralio.investor.data.config.RemoteConfigRepository
import com.miralio.investor.presentation.container.AppContainer
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app from its start (App, its DI component, AppContainer) against the API server of stubs/,
 * driven through its screens. Each screen reached is written as a view tree to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointSettingsAtServer() {
            AndroidKeyStoreStandIn.install()
            val base = ApiServer.start()
            System.setProperty("remoteconfig." + RemoteConfigRepository.KEY_INVESTOR_API_URL, base)
            System.setProperty("remoteconfig." + RemoteConfigRepository.KEY_GEO_API_URL, base)
            // As if fetched on an earlier run: the app activates the cached config at start.
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
        }
    }

    private lateinit var activity: AppContainer

    private fun screen() = activity.navController.currentDestination?.id

    /** Runs the main looper until [condition] holds: API calls answer on background threads. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no $what: screen ${screen()?.let(activity.resources::getResourceEntryName)}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        dump(activity.resources.getResourceEntryName(screen()!!))
    }

    private fun dump(name: String) {
        val out = StringBuilder()
        fun walk(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val id = if (view.id > 0) runCatching { activity.resources.getResourceEntryName(view.id) }.getOrNull() else null
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            id?.let { out.append(" #").append(it) }
            (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { out.append(" \"").append(it).append('"') }
            out.append('\n')
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { walk(group.getChildAt(it), depth + 1) } }
        }
        windows().forEach { walk(it, 0) }
        File("target/screens").apply { mkdirs() }.resolve("$name.txt").writeText(out.toString())
    }

    /** The dialogs shown over the screens first, then the activity's window. */
    private fun windows(): List<View> {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val dialogs = host.childFragmentManager.fragments.mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }
        return dialogs.reversed() + activity.window.decorView
    }

    private fun <T : View> view(id: Int): T = windows().firstNotNullOf { it.findViewById<T>(id) }

    @Test
    fun freshInstallStartsOnSignUpAndARegistrationLeadsToSetPasscode() {
        activity = Robolectric.buildActivity(AppContainer::class.java).setup().get()
        // No remembered email: the sign-up step, which shows the onboarding the first time.
        waitFor("onboarding") { screen() == R.id.fragment_onboarding }
        view<View>(R.id.btnSkip).performClick()
        waitFor("detected country") {
            screen() == R.id.fragment_registration_country && view<TextView>(R.id.tvCountryName).text.isNotEmpty()
        }
        view<CheckBox>(R.id.cbDeclaration).isChecked = true
        view<View>(R.id.btnContinue).performClick()
        waitFor("email step") { screen() == R.id.fragment_registration_email }
        view<EditText>(R.id.etEmail).setText("new.user@mail.example")
        view<View>(R.id.btnContinue).performClick()
        waitFor("password step") { screen() == R.id.fragment_registration_password }
        view<EditText>(R.id.etPassword).setText("Secret123")
        view<View>(R.id.btnContinue).performClick()
        waitFor("set-passcode screen") { screen() == R.id.fragment_set_pass_code }

        assertEquals(View.VISIBLE, view<View>(R.id.passKeyboard).visibility)
    }
}
