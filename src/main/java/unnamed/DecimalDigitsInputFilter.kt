package unnamed

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalDigitsInputFilter(digitsBeforeZero: Int, digitsAfterZero: Int) : InputFilter {
  /**
   * Example: (5, 2) builds [0-9]{0,5}(\.[0-9]{0,1})?, since one fewer fractional digit is allowed.
   */
  private val pattern: Pattern = Pattern.compile(
    ("[0-9]{0," + (digitsBeforeZero) + "}(\\.[0-9]{0,"
        + (digitsAfterZero - 1).coerceAtLeast(0) + "})?")
  )

  override fun filter(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int,
  ): CharSequence {
    // Only the current text is matched, not the result of the edit; a mismatch drops the inserted
    // text.
    val matcher = pattern.matcher(dest)
    return if (!matcher.matches()) "" else source
  }
}
