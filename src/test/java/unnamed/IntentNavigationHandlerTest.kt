package unnamed

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IntentNavigationHandlerTest {

    private fun push(vararg extras: Pair<String, String>) =
        IntentNavigationHandler.handleNavigationFromIntent(Intent().apply { extras.forEach { putExtra(it.first, it.second) } })

    @Test
    fun pushExtrasNameTheScreenOnlyWithActionAndId() {
        assertEquals(NavigationTarget.FundDetails("42"), push("action" to "fund_details", "fund_id" to "42"))
        assertEquals(NavigationTarget.InvestmentDetails("7"), push("action" to "investment_details", "investment_id" to "7"))
        assertEquals(NavigationTarget.Unhandled, push("action" to "fund_details", "fund_id" to " "))
        assertEquals(NavigationTarget.Unhandled, push("fund_id" to "42"))
    }
}
