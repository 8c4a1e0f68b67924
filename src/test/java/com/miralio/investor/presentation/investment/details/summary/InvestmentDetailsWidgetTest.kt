/*
 * Checks that the investment summary widget shows its dividends row only when dividends aren't
 * zero, calling setData twice on one widget with copies that differ only in dividends.
 */
package com.miralio.investor.presentation.investment.details.summary

import android.view.ContextThemeWrapper
import android.view.View
import com.miralio.investor.R
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AllocationType
import unnamed.Investment
import unnamed.LightTheme
import unnamed.ServerStatus
import unnamed.ThemeManager
import unnamed.WidgetInvestmentDetailsBinding

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InvestmentDetailsWidgetTest {

    @Test
    fun dividendsRowShowsOnlyForNonZeroDividends() {
        // The app sets its theme at start; amounts are coloured from it.
        ThemeManager.setTheme(LightTheme)
        // Themed with the light app theme so the widget's theme attributes resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_Theme_Light)
        val widget = InvestmentDetailsWidget(context)
        // The binding is attached to the widget's first child, its inflated layout, to reach the
        // same row setData changes.
        val dividends = WidgetInvestmentDetailsBinding.bind(widget.getChildAt(0)).grDividends
        val investment = Investment(
            id = 1, currency = "USD", state = ServerStatus.ACTIVE, createdAt = Date(), fundId = 2,
            fundName = "Fund", investmentStopDelay = 60, allocationType = AllocationType.EQUITY_ALLOCATION,
        )
        // 0.0 must hide the row, and 1.5 must show it again.
        widget.setData(investment.copy(dividends = 0.0))
        assertEquals(View.GONE, dividends.visibility)
        widget.setData(investment.copy(dividends = 1.5))
        assertEquals(View.VISIBLE, dividends.visibility)
    }
}
