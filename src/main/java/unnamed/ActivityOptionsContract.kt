package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract

/**
 * An [ActivityResultContract] that starts the given [Intent] as is and returns
 * the raw [ActivityResult].
 */
class ActivityOptionsContract : ActivityResultContract<Intent, ActivityResult>() {
    /**
     * This key is only defined here; the contract never reads or writes it.
     */
    companion object {
        /**
         * Intent extra key for an activity options bundle.
         */
        const val EXTRA_ACTIVITY_OPTIONS_BUNDLE =
            "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE"
    }

    /**
     * The input is returned unchanged, so the caller must build the complete Intent, including any
     * options bundle extra.
     */
    override fun createIntent(
        context: Context,
        input: Intent
    ): Intent = input

    /**
     * The result code and Intent are wrapped without interpretation; callers check the code
     * themselves.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ) = ActivityResult(resultCode, intent)
}
