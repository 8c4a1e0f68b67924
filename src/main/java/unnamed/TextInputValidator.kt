/*
 * Attaches validation rules to a Material TextInputLayout and shows them as a bulleted checklist
 * in its helper text, each bullet coloured or given a drawable by whether its rule passes. The
 * with* calls set colours, bullet drawables and rules, and then apply draws the list and
 * re-validates on each text change. validate and takeIfValid run the same check on demand.
 * takeIfValid also uses strict mode: when a rule fails, it tints the hint and the edit text's
 * background with the invalid colour, and it passes the text to its callback only when every rule
 * holds.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import androidx.core.view.ViewCompat
import com.miralio.investor.R
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

class TextInputValidator(val layout: TextInputLayout) {
    private var defaultColor: Int = Color.GRAY
    private var validColor: Int = Color.GREEN
    private var invalidColor: Int = Color.RED

    private var defaultBulletRes: Int = 0
    private var invalidBulletRes: Int = 0
    private var validBulletRes: Int = 0

    private val validationRules = mutableListOf<ValidationRule>()
    /**
     * Rules with isAutoHighligt that pass are left out, and failing ones use invalidColor for both
     * bullet and title. Other rules take the validColor argument when passing and the invalidColor
     * argument when failing, while their title stays defaultColor. The drawable is picked by
     * matching that colour against the configured colours, so failing rules drawn with
     * defaultColor get the default bullet. A resource of 0 falls back to a coloured text bullet,
     * and trim drops the last newline.
     */
    private fun getText(context: Context, validColor: Int = this.validColor, invalidColor: Int = this.defaultColor): CharSequence {
        return SpannableTextBuilder().apply {
            for (rule in validationRules) {
                if (rule.isAutoHighligt && rule.isValid) {
                    continue
                }
                val color = if (rule.isAutoHighligt)
                    this@TextInputValidator.invalidColor else if (rule.isValid) validColor else invalidColor
                val textColor = if (rule.isAutoHighligt) this@TextInputValidator.invalidColor else this@TextInputValidator.defaultColor

                // When two configured colours are equal, the earlier branch wins, so for example
                // validColor equal to defaultColor selects defaultBulletRes.
                val bulletRes = when (color) {
                    this@TextInputValidator.defaultColor -> this@TextInputValidator.defaultBulletRes
                    this@TextInputValidator.invalidColor -> this@TextInputValidator.invalidBulletRes
                    this@TextInputValidator.validColor -> this@TextInputValidator.validBulletRes
                    else -> R.drawable.auth_bullet_default
                }

                if (bulletRes != 0) {
                    append("•", ImageSpan(context, bulletRes, ImageSpan.ALIGN_BASELINE))
                } else {
                    append("•", ForegroundColorSpan(color))
                }

                append("  ")
                append(rule.title, ForegroundColorSpan(textColor))
                append("\n")
            }
        }.build().trim()
    }

    /**
     * Re-tests every rule and notes whether any result changed. When nothing changed outside
     * strict mode, it still redraws if the layout shows an error or the hint is tinted invalid,
     * and it clears the error text so the strict look goes away once the user types. Failing rules
     * use invalidColor only when an error is shown or when strict mode has a failing rule;
     * otherwise they use defaultColor.
     */
    private fun validateText(validation: Boolean, layout: TextInputLayout, text: CharSequence?) {
        var needRefresh = false
        for (rule in validationRules) {
            val result = rule.test(text?.toString())
            if (rule.isValid != result) {
                rule.isValid = result
                needRefresh = true
            }
        }
        val isValid = isValid()

        if (!needRefresh && !validation) {
            val hasError = !layout.error.isNullOrBlank() || layout.hintTextColor == ColorStateList.valueOf(invalidColor)
            if (!layout.error.isNullOrBlank())
                layout.error = null
            needRefresh = hasError
        }

        if (needRefresh || validation)
            getText(
                layout.context,
                validColor,
                if (layout.error.isNullOrBlank() && (!validation || isValid)) this.defaultColor else invalidColor
            ).also {
                    // The hint and background share this colour, which is the theme's colorBlack
                    // unless strict mode found a failing rule.
                    var textColor = layout.context.colorThemed(R.attr.colorBlack)
                    if (!validation) {
                        layout.helperText = it
                    } else {
                        if (!isValid) {
                            textColor = this@TextInputValidator.invalidColor
                        }
                        layout.helperText = it
                    }

                    if (isValid) {
                        layout.helperText = it
                    }

                    layout.hintTextColor = ColorStateList.valueOf(textColor)
                    // Throws NullPointerException when the layout holds no EditText.
                    ViewCompat.setBackgroundTintList(layout.editText!!, layout.hintTextColor)
                }
    }


    fun withDefaultColor(color: Int): TextInputValidator {
        defaultColor = color
        return this
    }

    fun withValidColor(color: Int): TextInputValidator {
        validColor = color
        return this
    }

    fun withInvalidColor(color: Int): TextInputValidator {
        invalidColor = color
        return this
    }


    fun withDefaultBullet(res: Int): TextInputValidator {
        defaultBulletRes = res
        return this
    }

    fun withValidBullet(res: Int): TextInputValidator {
        validBulletRes = res
        return this
    }

    fun withInvalidBullet(res: Int): TextInputValidator {
        invalidBulletRes = res
        return this
    }

    fun withRule(rule: ValidationRule): TextInputValidator {
        validationRules.add(rule)
        return this
    }

    fun withRegexRule(regex: String, title: CharSequence): TextInputValidator {
        withRule(RegexValidationRule(regex, title))
        return this
    }

    /**
     * Draws every rule with defaultColor at first, since each rule starts as passing, so rules
     * should be added before this call. Each call adds another watcher.
     */
    fun apply(): TextInputValidator {
        layout.helperText = getText(layout.context, defaultColor, defaultColor)
        layout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                validateText(false, layout, text)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        return this
    }

    fun isValid(): Boolean {
        return validationRules.all { it.isValid }
    }

    /**
     * Passes the live Editable, which is null when the layout has no EditText.
     */
    fun takeIfValid(callback: (CharSequence?) -> Unit) {
        val text = layout.editText?.text
        validateText(true, layout, text)
        if (isValid())
            callback(text)
    }

    fun validate(): Boolean {
        validateText(false, layout, layout.editText?.text)
        return isValid()
    }

    /**
     * isValid starts true, so a rule counts as passing until it is first tested, and isValid() is
     * true for an empty rule list.
     */
    abstract class ValidationRule(val title: CharSequence) {
        internal var isValid: Boolean = true
        abstract fun test(text: String?): Boolean
        /**
         * Subclasses that set this to true are hidden from the checklist while passing and shown
         * in invalidColor while failing.
         */
        open val isAutoHighligt = false
    }

    open class RegexValidationRule(regExp: String, title: CharSequence) : ValidationRule(title) {
        private val pattern = Pattern.compile(regExp)
        /**
         * Uses find, so the pattern may match anywhere unless it has its own anchors: "abc1"
         * passes "[a-z]", while REGEX_HAS_NOT_SPECIAL_SYMBOLS is anchored by ^ and $. A null text
         * always fails.
         */
        override fun test(text: String?): Boolean {
            return if (text != null) {
                val matcher = pattern.matcher(text)
                matcher.find()
            } else {
                false
            }
        }
    }
}
