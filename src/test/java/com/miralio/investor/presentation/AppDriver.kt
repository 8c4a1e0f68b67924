/*
 * Base class for tests that run the whole app in Robolectric. Before each class it installs the
 * in-memory keystore provider, starts the API server and puts its address into the config; each
 * test then builds AppContainer through register and steers it screen by screen. Every step waits
 * in waitFor, which pumps the main looper and sleeps so that network answers from other threads
 * arrive. On success, waitFor writes the current screen's visible view tree to a text file. Views
 * are searched in dialog windows before the activity window, and call lets a test act on the
 * server directly, as a second device would.
 */
package com.miralio.investor.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import apiserver.ApiServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.miralio.investor.R
import com.miralio.investor.data.config.RemoteConfigRepository
import com.miralio.investor.presentation.container.AppContainer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Drives the app from its start (App, its DI component, AppContainer) against the API server of stubs/,
 * through its screens. Each screen reached is written as a view tree to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppDriver {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointSettingsAtServer() {
            // Installed before anything builds encrypted preferences, so their master key comes
            // from this provider; installing afresh also empties keys left by a previous class.
            AndroidKeyStoreStandIn.install()
            // One server per class; call() reads its base address back from the property set
            // below.
            val base = ApiServer.start()
            System.setProperty("remoteconfig." + RemoteConfigRepository.KEY_INVESTOR_API_URL, base)
            System.setProperty("remoteconfig." + RemoteConfigRepository.KEY_GEO_API_URL, base)
            // As if fetched on an earlier run: the app activates the cached config at start. Fetched
            // at once, so each class (and a rerun) has the server it started.
            FirebaseRemoteConfig.getInstance().run {
                // A zero minimum interval lets the fetch run every time instead of being
                // throttled.
                setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build())
                fetchAndActivate()
            }
        }
    }

    /**
     * Set by register(); reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var controller: ActivityController<AppContainer>

    /**
     * Set by register() together with controller.
     */
    protected lateinit var activity: AppContainer

    /**
     * Null until the nav graph has a destination.
     */
    protected fun screen() = activity.navController.currentDestination?.id

    /** Runs the main looper until [condition] holds: API calls answer on background threads. */
    protected fun waitFor(what: String, condition: () -> Boolean) {
        // Uses a 20 s real-time deadline. Each round runs 16 ms of looper time and sleeps 20 ms so
        // background threads can answer; a condition that holds after two rounds costs about 40 ms
        // of real time.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            // The failure names the screen reached, which shows where the flow stopped.
            check(System.currentTimeMillis() < end) { "no $what: screen ${screen()?.let(activity.resources::getResourceEntryName)}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(20)
        }
        // Needs a current destination. Each success overwrites the file for that screen, so the
        // files hold the last state seen.
        dump(activity.resources.getResourceEntryName(screen()!!))
    }

    protected fun dump(name: String) {
        val out = StringBuilder()
        shownViews().forEach { (view, depth) ->
            val id = if (view.id > 0) runCatching { activity.resources.getResourceEntryName(view.id) }.getOrNull() else null
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            id?.let { out.append(" #").append(it) }
            (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { out.append(" \"").append(it).append('"') }
            out.append('\n')
        }
        // The path is relative to the working directory of the test run.
        File("target/screens").apply { mkdirs() }.resolve("$name.txt").writeText(out.toString())
    }

    /** The shown views under [roots] (every window unless given), each with its depth, in tree order. */
    protected fun shownViews(roots: List<View> = windows()): List<Pair<View, Int>> {
        val views = mutableListOf<Pair<View, Int>>()
        fun walk(view: View, depth: Int) {
            // A hidden or gone view drops its whole subtree, matching what a user could see; depth
            // counts from the window root.
            if (view.visibility != View.VISIBLE) return
            views += view to depth
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { walk(group.getChildAt(it), depth + 1) } }
        }
        roots.forEach { walk(it, 0) }
        return views
    }

    /** The dialogs shown over the screens first (the graph's and the app-wide ones), then the activity's window. */
    protected fun windows(): List<View> {
        // The nav host must exist, or the !! throws.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // Dialogs may belong to the activity's fragment manager or to the nav host's child
        // manager, so both are searched.
        val dialogs = (activity.supportFragmentManager.fragments + host.childFragmentManager.fragments)
            .mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }
        // Reversed, so dialogs later in the lists come first and the activity window comes last;
        // find() and textView then prefer what lies on top.
        return dialogs.reversed() + activity.window.decorView
    }

    /**
     * Takes the first match across windows, so a view in a dialog hides one with the same id
     * underneath.
     */
    protected fun <T : View> find(id: Int): T? = windows().firstNotNullOfOrNull { it.findViewById<T>(id) }

    /**
     * Throws a NullPointerException when no window has the id; find is for checks that may fail.
     */
    protected fun <T : View> view(id: Int): T = find(id)!!

    /** [destination] is the current screen and its [viewId] is shown. */
    protected fun on(destination: Int, viewId: Int) = screen() == destination && find<View>(viewId) != null

    /**
     * From a fresh install (started by [intent], if given) through sign-up to the set-passcode screen, as [email],
     * from [country] when given (picked in the country picker), else from the detected one.
     */
    protected fun register(email: String, intent: Intent? = null, country: String? = null) {
        // A frame runs when the test moves the clock on, so the skeletons' endless pulse can't hold idle().
        ShadowChoreographer.setPaused(true)
        // setup() takes the activity through create, start, resume and visible, so the app's
        // start-up runs here.
        controller = Robolectric.buildActivity(AppContainer::class.java, intent).setup()
        activity = controller.get()
        // No remembered email: the sign-up step, which shows the onboarding the first time.
        waitFor("onboarding") { on(R.id.fragment_onboarding, R.id.btnSkip) }
        view<View>(R.id.btnSkip).performClick()
        waitFor("detected country") {
            screen() == R.id.fragment_registration_country && find<TextView>(R.id.tvCountryName)?.text?.isNotEmpty() == true
        }
        country?.let { pickCountry(it) }
        // Set directly instead of clicked, so the box ends up checked whatever its prior state.
        view<CheckBox>(R.id.cbDeclaration).isChecked = true
        view<View>(R.id.btnContinue).performClick()
        waitFor("email step") { on(R.id.fragment_registration_email, R.id.etEmail) }
        view<EditText>(R.id.etEmail).setText(email)
        view<View>(R.id.btnContinue).performClick()
        waitFor("password step") { on(R.id.fragment_registration_password, R.id.etPassword) }
        // signInOverApi relies on this same password.
        view<EditText>(R.id.etPassword).setText("Secret123")
        view<View>(R.id.btnContinue).performClick()
        waitFor("set-passcode screen") { on(R.id.fragment_set_pass_code, R.id.passKeyboard) }
    }

    private fun pickCountry(name: String) {
        view<View>(R.id.btnChange).performClick()
        waitFor("country picker") { on(R.id.fragment_country_picker, R.id.etSearch) }
        // Filters by the first three letters, so Germany becomes Ger, then waits for the row whose
        // shown texts contain the full name.
        view<EditText>(R.id.etSearch).setText(name.take(3))
        val rows = view<ViewGroup>(R.id.recycler)
        // Rows are looked up again on each call because the list rebinds as the filter applies.
        fun row() = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { name in shownTexts(listOf(it)) }
        waitFor(name) { row() != null }
        row()!!.performClick()
        waitFor("picked country") { screen() == R.id.fragment_registration_country && find<TextView>(R.id.tvCountryName)?.text == name }
    }

    /** The passcode keyboard's key labelled [label]: a key of its rows, or the link under them. */
    protected fun keyboardKey(label: String): View {
        val keyboard = view<ViewGroup>(R.id.passKeyboard)
        val keys = (0 until keyboard.childCount).map { keyboard.getChildAt(it) }
            .flatMap { child -> if (child is ViewGroup) (0 until child.childCount).map { child.getChildAt(it) } else listOf(child) }
        // Flattens one level of rows. Every key must be a TextView, and an unknown label throws
        // NoSuchElementException.
        return keys.first { (it as TextView).text == label }
    }

    protected fun typeOnKeyboard(code: String) = code.forEach { digit ->
        keyboardKey(digit.toString()).performClick()
        // Runs one frame per digit, so each press is handled before the next.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    /** A new passcode, typed and then confirmed on the set-passcode screen. */
    protected fun enterPasscodeTwice(code: String) {
        typeOnKeyboard(code)
        // The second entry must wait for the confirm title, or it would be taken as part of the
        // first.
        waitFor("confirmation") { find<TextView>(R.id.tvTitle)?.text == activity.getString(R.string.passcode_confirm_title) }
        typeOnKeyboard(code)
    }

    protected fun setPasscode(code: String) {
        enterPasscodeTwice(code)
        waitFor("main tabs") { on(R.id.fragment_main_tabs, R.id.bottomNavigation) }
    }

    protected fun shownTexts(roots: List<View> = windows()) = shownViews(roots).mapNotNull { (view, _) -> (view as? TextView)?.text?.toString() }

    /** A call to the API server as another device would make it: a POST of [body], else a GET. */
    protected fun call(path: String, token: String?, body: String? = null): JsonObject {
        // The path is appended as is, so it carries no leading slash, as in auth/signin/.
        val http = URL(System.getProperty("remoteconfig.investor_api_url") + path).openConnection() as HttpURLConnection
        http.setRequestProperty("X-Google-Captcha-Response", "test-token")
        http.setRequestProperty("X-Google-Captcha-Action", "login")
        token?.let { http.setRequestProperty("Authorization", "Bearer $it") }
        body?.let {
            http.requestMethod = "POST"
            http.doOutput = true
            http.setRequestProperty("Content-Type", "application/json")
            http.outputStream.use { out -> out.write(it.toByteArray()) }
        }
        // Any status of 300 or above fails, with the server's error body in the message.
        check(http.responseCode < 300) { "$path: ${http.responseCode} ${http.errorStream?.reader()?.readText()}" }
        // A reply that is not a JSON object, such as an array, gives an empty object.
        return JsonParser.parseString(http.inputStream.reader().readText()).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    }

    protected fun signInOverApi(email: String) = call("auth/signin/", null, """{"email":"$email","password":"Secret123"}""").get("access_token").asString

    /** The view of the shown fragment of [type], at any depth of the fragment tree. */
    protected fun fragmentView(type: Class<out Fragment>): View? {
        // Searches depth-first, each fragment before its children, so the first match is the
        // outermost fragment of that type. It returns null when none is attached or its view has
        // not been created.
        fun fragments(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
        return fragments(activity.supportFragmentManager).firstOrNull { type.isInstance(it) }?.view
    }
}
