package unnamed

import android.content.Context
import com.miralio.investor.R
import java.util.Calendar

/** Texts of a fund card. */
object FundTexts {

    /**
     * "Trades since <year> From <country>", each part only when known, as the fund details trader
     * block shows it; empty when neither is known.
     */
    fun createTradersInfo(context: Context, trader: TraderProfile): String = listOfNotNull(
        trader.registrationDate?.toCalendar()?.get(Calendar.YEAR)
            ?.let { context.getString(R.string.fund_details_trader_trades_from, it.toString()) },
        trader.country?.let { CountryUtils.getLocalizedCountryNameByCode(it) }?.takeIf { it.isNotBlank() }
            ?.let { context.getString(R.string.fund_details_trader_from, it) },
    ).joinToString(" ")
}
