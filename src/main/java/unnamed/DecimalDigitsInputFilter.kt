package unnamed

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {
  /**
   * Example: (5, 2) builds [0-9]{0,5}(\.[0-9]{0,2})?, matched against the text after the edit.
   */
  private val pattern: Pattern = Pattern.compile(
    ("[0-9]{0," + (digitsBeforeZero) + "}(\\.[0-9]{0,"
        + (digitsAfterZero).coerceAtLeast(0) + "})?")
  )

  override fun filter(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int,
  ): CharSequence {
    // The text as it would be after the edit is matched; a mismatch drops the inserted
    // text.
    val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) +
        dest.subSequence(dend, dest.length)
    val matcher = pattern.matcher(result)
    return if (!matcher.matches()) "" else source
  }
}
