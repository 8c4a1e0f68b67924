package unnamed

import android.util.AttributeSet
import android.util.SparseIntArray

/**
 * Interface for validating theme attributes.
 */
interface ThemeAttributeValidator {
    /**
     * Checks the theme attributes of the given attribute set.
     *
     * @param styleToThemeAttrsMap SparseIntArray mapping styles to theme attributes
     * @param attrs AttributeSet of attributes to validate
     */
    fun check(styleToThemeAttrsMap: SparseIntArray, attrs: AttributeSet)
}
