/*
 * Checks that a span given with append covers only that piece, and that include finds its text in
 * the finished string at build.
 */
package com.miralio.investor.presentation.utils.misc

import android.text.style.StyleSpan
import android.graphics.Typeface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpannableTextBuilderTest {

    @Test
    fun spansCoverAppendedPieceAndIncludedTextFoundAtBuild() {
        val bold = StyleSpan(Typeface.BOLD)
        val italic = StyleSpan(Typeface.ITALIC)
        val missing = StyleSpan(Typeface.NORMAL)
        // The built text is Fee 10% of profit: 10% spans 4 to 7, and profit starts at 11.
        val built = SpannableTextBuilder("Fee ")
            .append("10%", bold)
            .append(" of profit")
            .include("profit", italic)
            .include("loss", missing)
            .build()

        assertEquals("Fee 10% of profit", built.toString())
        assertEquals(4, built.getSpanStart(bold))
        assertEquals(7, built.getSpanEnd(bold))
        assertEquals(11, built.getSpanStart(italic))
        // Text that never appears gets no span, so its start is -1.
        assertEquals(-1, built.getSpanStart(missing))
    }
}
