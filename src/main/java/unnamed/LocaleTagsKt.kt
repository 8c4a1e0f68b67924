/*
 * Builds a locale's language tag, mapping zh-Hans-CN, compared ignoring case, to zh-CN.
 */
package unnamed

import java.util.Locale

fun Locale.toLanguageTagCompat(): String {
    val languageTag = toLanguageTag()
    return if (languageTag.equals("zh-Hans-CN", true)) "zh-CN" else languageTag
}
