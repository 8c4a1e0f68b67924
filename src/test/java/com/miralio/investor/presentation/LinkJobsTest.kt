package com.miralio.investor.presentation

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.miralio.investor.R
import org.junit.Test

/** An invite link and a push, each opening its screen once the user is in. */
class LinkJobsTest : AppDriver() {

    @Test
    fun anInviteLinkOpensItsFundOnceSignedUp() {
        register("invited.user@mail.example", Intent(Intent.ACTION_VIEW, Uri.parse("https://invest.example/fund?code=HARBOR-7Q2K")))
        typeOnKeyboard("212121")
        waitFor("confirmation") { find<TextView>(R.id.tvTitle)?.text == activity.getString(R.string.passcode_confirm_title) }
        typeOnKeyboard("212121")

        waitFor("the invited fund") { on(R.id.fragment_fund_details, R.id.fundDetailsTitleText) && find<TextView>(R.id.fundDetailsTitleText)?.text == "Harbor Private" }
    }

    @Test
    fun aFundPushOpensTheFundDetails() {
        register("pushed.user@mail.example")
        setPasscode("434343")

        controller.newIntent(Intent().putExtra("action", "fund_details").putExtra("fund_id", "104"))
        waitFor("the pushed fund") { on(R.id.fragment_fund_details, R.id.fundDetailsTitleText) && find<TextView>(R.id.fundDetailsTitleText)?.text == "Horizon Classic" }
    }
}
