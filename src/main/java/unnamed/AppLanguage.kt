/*
 * Lists the languages the app offers, each carrying a localized and a native display-name
 * resource, two fixed search strings and a language code. fromLanguageCode turns an incoming code
 * into an entry: two codes are mapped directly, the rest by substring match against each entry's
 * code, and ENGLISH is the fallback. DIFF_CALLBACK lets list adapters compare entries.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import com.miralio.investor.R

/**
 *  @param languageNameResId local language name (e.g. Korean, English)
 *  @param languageNameNativeResId native language name (e.g. 한국어, English)
 *  @param languageSearchValues Fixed values that are able to find language
 *  (e.g. pair("Korean", "한국어") -> any of them is able to find Korean)
 */
enum class AppLanguage(
    @StringRes
    val languageNameResId: Int,
    @StringRes
    val languageNameNativeResId: Int,
    val languageSearchValues: Pair<String, String>,
    val languageCode: String
) {
    /**
     * Listed first, so fromLanguageCode tests it first; it is also the result whenever no entry's
     * code matches.
     */
    ENGLISH(
        languageNameResId = R.string.language_english,
        languageNameNativeResId = R.string.language_english_native,
        languageSearchValues = Pair("English", "English"),
        languageCode = "en"
    ),
    /**
     * Because the input must contain the whole "ar-SA", an input like "ar-EG" matches no entry and
     * yields ENGLISH.
     */
    ARABIC(
        languageNameResId = R.string.language_arabic,
        languageNameNativeResId = R.string.language_arabic_native,
        languageSearchValues = Pair("Arabic", "عربى"),
        languageCode = "ar-SA"
    ),
    BENGALI(
        languageNameResId = R.string.language_bengali,
        languageNameNativeResId = R.string.language_bengali_native,
        languageSearchValues = Pair("Bengali", "বাংলা"),
        languageCode = "bn"
    ),
    CHINESE(
        languageNameResId = R.string.language_chinese,
        languageNameNativeResId = R.string.language_chinese_native,
        languageSearchValues = Pair("Chinese", "中国人"),
        languageCode = "zh-CN"
    ),
    FRENCH(
        languageNameResId = R.string.language_french,
        languageNameNativeResId = R.string.language_french_native,
        languageSearchValues = Pair("French", "Français"),
        languageCode = "fr"
    ),
    HINDI(
        languageNameResId = R.string.language_hindi,
        languageNameNativeResId = R.string.language_hindi_native,
        languageSearchValues = Pair("Hindi", "हिंदी"),
        languageCode = "hi"
    ),
    INDONESIAN(
        languageNameResId = R.string.language_indonesian,
        languageNameNativeResId = R.string.language_indonesian_native,
        languageSearchValues = Pair("Indonesian", "Bahasa Indonesia"),
        languageCode = "id"
    ),
    JAPANESE(
        languageNameResId = R.string.language_japanese,
        languageNameNativeResId = R.string.language_japanese_native,
        languageSearchValues = Pair("Japanese", "日本語"),
        languageCode = "ja"
    ),
    KOREAN(
        languageNameResId = R.string.language_korean,
        languageNameNativeResId = R.string.language_korean_native,
        languageSearchValues = Pair("Korean", "한국어"),
        languageCode = "ko"
    ),
    PORTUGUESE_BRAZIL(
        languageNameResId = R.string.language_portuguese_brazil,
        languageNameNativeResId = R.string.language_portuguese_brazil_native,
        languageSearchValues = Pair("Portuguese (Brazil)", "Português (Brasil)"),
        languageCode = "pt-BR"
    ),
    SPANISH(
        languageNameResId = R.string.language_spanish,
        languageNameNativeResId = R.string.language_spanish_native,
        languageSearchValues = Pair("Spanish", "Espana"),
        languageCode = "es"
    ),
    THAI(
        languageNameResId = R.string.language_thai,
        languageNameNativeResId = R.string.language_thai_native,
        languageSearchValues = Pair("Thai", "ไทย"),
        languageCode = "th"
    ),
    URDU(
        languageNameResId = R.string.language_urdu,
        languageNameNativeResId = R.string.language_urdu_native,
        languageSearchValues = Pair("Urdu", "اردو"),
        languageCode = "ur-PK"
    ),
    VIETNAMESE(
        languageNameResId = R.string.language_vietnamese,
        languageNameNativeResId = R.string.language_vietnamese_native,
        languageSearchValues = Pair("Vietnamese", "Tiếng Việt"),
        languageCode = "vi"
    );

    companion object {
        /**
         * The input must contain the entry's code, ignoring case, and the first entry in
         * declaration order wins; for example "fr-CA" contains "fr" and gives FRENCH, "PT-br"
         * gives PORTUGUESE_BRAZIL, and "pt-PT" or an empty string contains no code and gives
         * ENGLISH.
         */
        fun fromLanguageCode(code: String): AppLanguage {
            return when {
                // "zh-Hans-CN" does not contain "zh-CN" as a substring, so the general match would
                // miss CHINESE.
                code == "zh-Hans-CN" -> CHINESE
                // A bare "ur" does not contain "ur-PK", so without this branch it would fall
                // through to ENGLISH.
                code == "ur" -> URDU
                else -> values().firstOrNull { code.contains(it.languageCode, ignoreCase = true) } ?: ENGLISH
            }
        }

        /**
         * Both checks use plain equality; enum entries are singletons, so an item counts as
         * unchanged exactly when it is the same entry.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AppLanguage>() {
            override fun areContentsTheSame(oldItem: AppLanguage, newItem: AppLanguage): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: AppLanguage, newItem: AppLanguage): Boolean =
                oldItem == newItem
        }
    }
}
