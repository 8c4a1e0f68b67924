/*
 * Robolectric tests of the session lifecycle: signing out and back in, registration paths, the
 * passcode lock, changing the passcode and fingerprint unlock. Most tests register a fresh account
 * through AppDriver and set a passcode. They then either sign out through the account tab's
 * confirmation dialog or fake a lost process by clearing the in-memory access token. Clearing the
 * token is followed by pausing and resuming the activity, which must bring up the passcode lock.
 * Sign-out, lock and fingerprint steps each wait for a screen and one of its views before acting.
 */
package com.miralio.investor.presentation

import android.content.DialogInterface
import android.Manifest
import android.app.KeyguardManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.miralio.investor.R
import com.miralio.investor.data.store.auth.AuthStore
import com.miralio.investor.presentation.common.activity.WebActivity
import com.miralio.investor.presentation.lockscreen.IndicatorView
import com.miralio.investor.presentation.maintabs.account.AccountFragment
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import java.time.Duration

/** Signing out and in again, the passcode lock and changing the passcode, each from the start. */
@OptIn(ExperimentalStdlibApi::class)
class AuthJobsTest : AppDriver() {

    /** Scrolls the account tab's settings list until the row showing [text] is laid out, and clicks it. */
    private fun clickSetting(text: Int) {
        // Fails with a null-pointer error if the account fragment's view is not present.
        val list = fragmentView(AccountFragment::class.java)!!.findViewById<RecyclerView>(R.id.recycler)
        val label = activity.getString(text)
        // Steps through every adapter position, running one 16 ms frame after each scroll so rows
        // bind, then searches only the children currently laid out.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
                shownTexts(listOf(row)).contains(label)
            }
            if (row != null) {
                // A further second of idle lets the list settle before the matching row is
                // clicked.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                row.performClick()
                return
            }
        }
        // Reaching the last position without a match fails the test.
        error("no setting $label")
    }

    private fun openAccountTab() {
        view<TabLayout>(R.id.bottomNavigation).getTabAt(3)!!.select()
        // The tab counts as ready once its settings list has at least one item. A missing
        // fragment, list or adapter counts as zero.
        waitFor("account tab") { (fragmentView(AccountFragment::class.java)?.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount ?: 0) > 0 }
    }

    private fun signOut() {
        openAccountTab()
        clickSetting(R.string.account_sign_out)
        // The cast uses as?, so a dialog not yet created, or of another type, counts as not
        // showing.
        waitFor("confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("sign-in screen") { on(R.id.fragment_sign_in, R.id.emailView) }
    }

    /** As when the process was killed in the background: the access token kept in memory is gone. */
    private fun loseTheProcess() {
        // Reaches into the application's generated component by reflection. Its private
        // authStateProvider field is a Provider that yields the AuthStore whose accessToken is
        // cleared.
        val component = (activity.application as BaseApplication).generatedComponent()
        val authStore = component.javaClass.getDeclaredField("authStateProvider").apply { isAccessible = true }.get(component) as Provider<*>
        (authStore.get() as AuthStore).accessToken.clearValue()
    }

    /** The app goes to the background and comes back. */
    private fun leaveAndReturn() {
        // Pause then stop, and restart then resume: the lifecycle order of going to the background
        // and coming back.
        controller.pause().stop()
        controller.restart().resume()
    }

    /** Back in the app after the process lost its session: the passcode lock. */
    private fun returnToTheLock() {
        // The token is cleared before leaving, so the return finds no session.
        loseTheProcess()
        leaveAndReturn()
        waitFor("passcode lock") { on(R.id.fragment_pass_code_lock, R.id.passKeyboard) }
    }

    @Test
    fun signingOutOpensSignInWithTheLastEmail() {
        register("leaving.user@mail.example")
        setPasscode("112233")

        signOut()

        assertEquals("leaving.user@mail.example", view<EditText>(R.id.emailView).text.toString())
    }

    @Test
    fun signingInAgainAsksForANewPasscode() {
        register("returning.user@mail.example")
        setPasscode("445566")
        signOut()

        // The email is still filled in from the last account, as the first test shows, so only the
        // password is typed.
        view<EditText>(R.id.passwordView).setText("Secret123")
        view<View>(R.id.btnSignIn).performClick()
        waitFor("set-passcode screen") { on(R.id.fragment_set_pass_code, R.id.passKeyboard) }
        setPasscode("778899")
    }

    @Test
    fun signingUpWithAKnownEmailOffersSignInWithThatAccount() {
        register("known.user@mail.example")
        setPasscode("565656")
        signOut()

        view<View>(R.id.btnRegister).performClick()
        // Continue is pressed only after the country has been detected and shown.
        waitFor("detected country") { screen() == R.id.fragment_registration_country && find<TextView>(R.id.tvCountryName)?.text?.isNotEmpty() == true }
        view<CheckBox>(R.id.cbDeclaration).isChecked = true
        view<View>(R.id.btnContinue).performClick()
        waitFor("email step") { on(R.id.fragment_registration_email, R.id.etEmail) }
        view<EditText>(R.id.etEmail).setText("known.user@mail.example")
        view<View>(R.id.btnContinue).performClick()
        waitFor("sign in with the account") { on(R.id.fragment_sign_in_with_account, R.id.etPassword) }
        assertEquals("known.user@mail.example", view<EditText>(R.id.etEmail).text.toString())
        view<EditText>(R.id.etPassword).setText("Secret123")
        view<View>(R.id.btnSignIn).performClick()
        waitFor("set-passcode screen") { on(R.id.fragment_set_pass_code, R.id.passKeyboard) }
    }

    @Test
    fun aCountryPickedInsteadOfTheDetectedOneIsTheOneRegistered() {
        register("german.user@mail.example", country = "Germany")

        // The registered country is checked over the API with a new session. The profile's country
        // field must be Germany's two-letter code.
        assertEquals("DE", call("user/profile/", signInOverApi("german.user@mail.example")).get("country").asString)
    }

    @Test
    fun aWrongPasswordMarksThePasswordField() {
        register("forgetful.user@mail.example")
        setPasscode("121212")
        signOut()

        view<EditText>(R.id.passwordView).setText("Wrong123")
        view<View>(R.id.btnSignIn).performClick()
        // The error is set on the TextInputLayout, not the EditText, and the screen must stay on
        // sign-in.
        waitFor("password error") { view<TextInputLayout>(R.id.tilPassword).error == activity.getString(R.string.sign_in_password_error) }
        assertEquals(R.id.fragment_sign_in, screen())
    }

    @Test
    fun returningWithoutTheSessionLocksAndThePasscodeUnlocks() {
        register("locked.user@mail.example")
        setPasscode("314159")

        returnToTheLock()
        typeOnKeyboard("314159")
        waitFor("main tabs") { on(R.id.fragment_main_tabs, R.id.bottomNavigation) }
    }

    @Test
    fun theFifthWrongPasscodeInARowSignsOut() {
        register("guessing.user@mail.example")
        setPasscode("808080")
        returnToTheLock()
        // A wrong code, then the right one: the next lock opens clean, with a fresh count.
        wrongPasscode()
        typeOnKeyboard("808080")
        waitFor("main tabs") { on(R.id.fragment_main_tabs, R.id.bottomNavigation) }
        returnToTheLock()
        // The lock reopens without the error state left by the earlier wrong code.
        assertFalse(view<IndicatorView>(R.id.indicator).isError)

        repeat(4) { wrongPasscode() }
        // After four wrong codes in the second lock the app is still locked. Had the first lock's
        // wrong code still counted, this fourth would have been the fifth and signed out already.
        assertEquals(R.id.fragment_pass_code_lock, screen())
        typeOnKeyboard("000000")
        waitFor("sign-in screen") { on(R.id.fragment_sign_in, R.id.emailView) }
    }

    private fun wrongPasscode() {
        typeOnKeyboard("000000")
        // A wrong code is finished once the indicator shows the error and the keyboard is enabled
        // again, so the next code is not typed while input is blocked.
        waitFor("wrong passcode") { view<IndicatorView>(R.id.indicator).isError && view<View>(R.id.passKeyboard).isEnabled }
    }

    @Test
    fun forgotPasswordOpensTheRestorePageThatClosesBackOnSignIn() {
        register("restoring.user@mail.example")
        setPasscode("343434")
        signOut()

        view<View>(R.id.tvForgotPassword).performClick()
        // The restore page is only recorded as an intent, so it is built from it by hand.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val web = page.findViewById<WebView>(R.id.webView)
        assertEquals("https://api.broker.example/accounts/reset-password-card", shadowOf(web).lastLoadedUrl)
        // Reporting a finished load of the sign-in URL must make the page finish itself, returning
        // to the app's sign-in.
        shadowOf(web).webViewClient.onPageFinished(web, "https://api.broker.example/accounts/sign-in")
        assertTrue(page.isFinishing)
    }

    @Test
    fun aChangedPasscodeUnlocksInsteadOfTheOldOne() {
        register("changing.user@mail.example")
        setPasscode("111111")
        openAccountTab()
        clickSetting(R.string.settings_change_passcode)
        waitFor("change passcode") { on(R.id.fragment_change_passcode, R.id.passKeyboard) }
        // The current passcode is entered first, before the new one and its confirmation.
        typeOnKeyboard("111111")
        // Each step starts once the code typed before is cleared.
        waitFor("new passcode") { view<TextView>(R.id.tvTitle).text == activity.getString(R.string.passcode_enter_new) && view<IndicatorView>(R.id.indicator).filled == 0 }
        typeOnKeyboard("222222")
        waitFor("confirmation") { view<TextView>(R.id.tvTitle).text == activity.getString(R.string.passcode_confirm_title) && view<IndicatorView>(R.id.indicator).filled == 0 }
        typeOnKeyboard("222222")
        waitFor("back to the account") { screen() == R.id.fragment_main_tabs }

        returnToTheLock()
        typeOnKeyboard("222222")
        waitFor("main tabs") { on(R.id.fragment_main_tabs, R.id.bottomNavigation) }
    }

    @Test
    fun forgettingThePasscodeSignsOut() {
        register("no.memory@mail.example")
        setPasscode("999000")
        returnToTheLock()

        // The keyboard's key is found by its label text.
        keyboardKey(activity.getString(R.string.passcode_forgot)).performClick()
        waitFor("sign-in screen") { on(R.id.fragment_sign_in, R.id.emailView) }
    }

    /** A device with a fingerprint enrolled behind a secure lock screen, the app holding its permission. */
    private fun enrollAFingerprint(): FingerprintManager {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT)
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        return app.getSystemService(FingerprintManager::class.java).also {
            Shadow.extract<ShadowFingerprintManager>(it).setIsHardwareDetected(true)
            Shadow.extract<ShadowFingerprintManager>(it).setDefaultFingerprints(1)
        }
    }

    @Test
    fun aFingerprintSetUpAfterThePasscodeUnlocksTheApp() {
        // The sensor is faked before registering, so the app sees it when the passcode is set.
        val fingerprints = enrollAFingerprint()
        register("touch.user@mail.example")
        // After the passcode is entered and confirmed, the screen waited for is the fingerprint
        // offer.
        enterPasscodeTwice("246246")
        // The offer's button is clicked only once it is enabled.
        waitFor("fingerprint offer") { on(R.id.fragment_set_fingerprint, R.id.btnUseFingerprint) && view<View>(R.id.btnUseFingerprint).isEnabled }
        view<View>(R.id.btnUseFingerprint).performClick()
        waitFor("fingerprint dialog") { on(R.id.fragment_fingerprint, R.id.btnCancel) }
        // Reports success to the authentication the dialog started.
        Shadow.extract<ShadowFingerprintManager>(fingerprints).authenticationSucceeds()
        waitFor("main tabs") { on(R.id.fragment_main_tabs, R.id.bottomNavigation) }

        returnToTheLock()
        // On the lock, the fingerprint key opens the fingerprint dialog again.
        keyboardKey(activity.getString(R.string.passcode_fingerprint)).performClick()
        waitFor("fingerprint dialog") { on(R.id.fragment_fingerprint, R.id.btnCancel) }
        Shadow.extract<ShadowFingerprintManager>(fingerprints).authenticationSucceeds()
        waitFor("main tabs") { on(R.id.fragment_main_tabs, R.id.bottomNavigation) }
    }
}
