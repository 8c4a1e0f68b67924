/*
 * Each entry bundles a page's title, body, image and button resource ids, plus an optional
 * subtitle that defaults to null.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.miralio.investor.R

/** The onboarding pages in the order they are shown. */
enum class OnboardingItem(
    @StringRes val titleTextRes: Int,
    @StringRes val bodyTextRes: Int,
    @DrawableRes val imageDrawableRes: Int,
    @StringRes val buttonTextRes: Int,
    @StringRes val subTitleTextRes: Int? = null,
) {
    /**
     * INVEST and CONTROL share the next-button text and leave the subtitle null; reordering
     * entries changes ordinal and the order values() returns.
     */
    INVEST(R.string.onboarding_invest_title, R.string.onboarding_invest_body, R.drawable.ic_onboarding_invest, R.string.onboarding_next),
    CONTROL(R.string.onboarding_control_title, R.string.onboarding_control_body, R.drawable.ic_onboarding_control, R.string.onboarding_next),
    START(
        R.string.onboarding_start_title, R.string.onboarding_start_body, R.drawable.ic_onboarding_start,
        R.string.onboarding_start_button, R.string.onboarding_start_subtitle
    ),
}
