/*
 * Robolectric tests that drive the app from a fresh start through the helpers inherited from
 * AppDriver. Each test registers its own address and sets a passcode where it needs one, then
 * checks the screen where the flow ends. Every test repeats the earlier steps before its own
 * check, so no test depends on another having run first.
 */
package com.miralio.investor.presentation

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.miralio.investor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start: sign-up, passcode, main tabs, the funds list and a fund's details. */
class AppStartTest : AppDriver() {
    @Test
    fun freshInstallStartsOnSignUpAndARegistrationLeadsToSetPasscode() {
        // Only registration runs here, with no passcode yet, so a visible passcode keyboard is
        // what marks the screen that follows.
        register("new.user@mail.example")

        assertEquals(View.VISIBLE, view<View>(R.id.passKeyboard).visibility)
    }

    @Test
    fun aPasscodeEnteredTwiceOpensTheMainTabs() {
        register("passcode.user@mail.example")
        setPasscode("135790")

        // Compares the text of the selected bottom tab with the portfolio string resource, so the
        // check follows the resource rather than fixed wording.
        assertEquals(activity.getString(R.string.main_tab_portfolio), view<TabLayout>(R.id.bottomNavigation).run { getTabAt(selectedTabPosition)!!.text })
    }

    @Test
    fun theFundsTabListsTheServersFunds() {
        register("funds.user@mail.example")
        setPasscode("246801")

        // Index 1 of bottomNavigation is the funds tab; the index follows the tab order.
        view<TabLayout>(R.id.bottomNavigation).getTabAt(1)!!.select()
        // The first of the server's funds on the small screen (the list lays out what fits).
        waitFor("the server's funds") { "Atlas Balanced" in shownTexts() }
    }

    @Test
    fun aFundOfTheListOpensItsDetails() {
        register("details.user@mail.example")
        setPasscode("975310")
        view<TabLayout>(R.id.bottomNavigation).getTabAt(1)!!.select()
        waitFor("the server's funds") { "Atlas Balanced" in shownTexts() }

        // The list's clicks are debounced against the time since boot, which starts near 0 here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The button found by this id belongs to a fund of the list, which the next check expects
        // to be the first one shown.
        view<View>(R.id.btnGoToDetails).performClick()
        // Both the details fragment with its title view and the title's text must match, so a
        // details screen left over from another fund fails the wait.
        waitFor("fund details") { on(R.id.fragment_fund_details, R.id.fundDetailsTitleText) && find<TextView>(R.id.fundDetailsTitleText)?.text == "Atlas Balanced" }
    }
}
