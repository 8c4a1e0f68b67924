/*
 * Shared compiled patterns: one that checks a complete email address, and the platform's web URL
 * pattern for finding links in text.
 */
package unnamed

import android.util.Patterns
import java.util.regex.Pattern

object EmailPatterns {
    /** A whole email address: local part, @, and a domain with at least one dot. */
    val EMAIL_PATTERN: Pattern = Pattern.compile(
        "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
    )

    /** Web links inside a text. */
    val pattern: Pattern = Patterns.WEB_URL
}
