package unnamed

import android.text.Spanned
import android.text.style.RelativeSizeSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PriceFormattingTest {

    @Test
    fun floatingPartWithCurrencyIsShrunkOrOnlyCurrencyOfWholeAmount() {
        assertEquals(4 to 11, shrunkRange("1234.56 USD"))
        assertEquals(2 to 6, shrunkRange("10 USD"))
    }

    private fun shrunkRange(price: String): Pair<Int, Int> {
        val text = price.formatAsPriceWithRelativeFloating() as Spanned
        val span = text.getSpans(0, text.length, RelativeSizeSpan::class.java).single()
        return text.getSpanStart(span) to text.getSpanEnd(span)
    }
}
