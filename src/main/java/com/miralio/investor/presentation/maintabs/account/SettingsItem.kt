/*
 * Models every row of an account settings list as one case of a sealed hierarchy, so code that
 * renders or handles rows can branch exhaustively over it. Section headers and the divider are
 * singletons. Menu rows and switch rows share abstract bases that fix the icon and title per
 * subclass, so the caller supplies only the changing state and callbacks. Where a subclass
 * overrides an open base property, reads of that property return the subclass constructor value.
 */
package com.miralio.investor.presentation.maintabs.account

import android.widget.CompoundButton
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.miralio.investor.R
import unnamed.Kyc

sealed class SettingsItem {
    /**
     * Headers carry only a title resource. Each singleton below fixes its own title, so a header
     * is equal only to itself.
     */
    abstract class TitledItem(
        @StringRes val titleRes: Int,
    ): SettingsItem()

    object GeneralSettingsItem: TitledItem(R.string.settings_general)

    object LegalSettingsItem: TitledItem(R.string.settings_legal)

    object SecuritySettingsItem: TitledItem(R.string.settings_security)

    object ProfileSettingsItem: TitledItem(R.string.account_category_profile)

    object DividerItem: SettingsItem()

    /**
     * subTitleRes may be null. subTitleColorRes is a theme attribute that defaults to colorAccent,
     * and showMenuArrow defaults to true. Subclasses that don't override a property keep these
     * defaults.
     */
    abstract class MenuItem2(
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int,
        @StringRes open val subTitleRes: Int? = null,
        @AttrRes open val subTitleColorRes: Int = R.attr.colorAccent,
        open val onClickAction: () -> Unit,
        open val showMenuArrow: Boolean = true
    ): SettingsItem()

    data class Appearance(
        @StringRes override val subTitleRes: Int?,
        override val onClickAction: () -> Unit,
    ): MenuItem2(
        R.drawable.ic_settings_appearance,
        R.string.settings_appearance_title,
        subTitleRes,
        onClickAction = onClickAction
    )

    data class Language(
        @StringRes override val subTitleRes: Int?,
        override val onClickAction: () -> Unit,
    ): MenuItem2(
        R.drawable.ic_settings_language,
        R.string.settings_language_title,
        subTitleRes,
        onClickAction = onClickAction
    )

    /**
     * Only this menu row lets the caller choose subTitleColorRes. Reading the property yields the
     * value given here, because the override replaces the base getter.
     */
    data class NotificationsSettings(
        @StringRes override val subTitleRes: Int?,
        @AttrRes override val subTitleColorRes: Int,
        override val onClickAction: () -> Unit,
    ): MenuItem2(
        R.drawable.ic_settings_notification,
        R.string.settings_notifications_title,
        subTitleRes,
        onClickAction = onClickAction
    )

    data class ClientAgreement(
        override val onClickAction: () -> Unit,
    ): MenuItem2(
        R.drawable.ic_settings_document,
        R.string.settings_client_agreement,
        onClickAction = onClickAction
    )

    data class ChangePassCode(
        override val onClickAction: () -> Unit,
        override val showMenuArrow: Boolean = true
    ): MenuItem2(
        R.drawable.ic_change_passcode,
        R.string.settings_change_passcode,
        onClickAction = onClickAction
    )

    /**
     * Unlike ChangePassCode, showMenuArrow defaults to false here, so the arrow is hidden unless
     * the caller passes true.
     */
    data class DeleteAccount(
        override val onClickAction: () -> Unit,
        override val showMenuArrow: Boolean = false
    ): MenuItem2(
        R.drawable.ic_delete,
        R.string.settings_delete_account,
        onClickAction = onClickAction
    )

    /**
     * Data class equality includes lambda fields, which compare by reference. Two KycStatus rows
     * with the same state and error but newly created callbacks are therefore not equal.
     */
    data class KycStatus(
        val state: Kyc.KycProgress?,
        val error: Boolean,
        val onContinueAction: () -> Unit,
        val onDetailsAction: () -> Unit,
        val onRetryClick: () -> Unit
    ): SettingsItem()

    data class YourId(
        val userId: String?,
        val error: Boolean,
        val onClickAction: (String, String) -> Unit
    ): SettingsItem()

    data class Email(
        val email: String?,
        val error: Boolean
    ): SettingsItem()

    /**
     * enabled defaults to true, and neither switch subclass overrides it, so both always report
     * enabled.
     */
    abstract class SwitchItem(
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int,
        open val checked: Boolean,
        open val enabled: Boolean = true,
        open val clickListener: CompoundButton.OnCheckedChangeListener,
    ): SettingsItem()

    data class SwitchSetFingerprint(
        override val checked: Boolean,
        override val clickListener: CompoundButton.OnCheckedChangeListener,
    ): SwitchItem(
        R.drawable.ic_set_fingerprint,
        R.string.settings_set_fingerprint,
        checked,
        clickListener = clickListener
    )

    data class SwitchDisableScreenshots(
        override val checked: Boolean,
        override val clickListener: CompoundButton.OnCheckedChangeListener,
    ): SwitchItem(
        R.drawable.ic_screenshot,
        R.string.settings_disable_screenshots,
        checked,
        clickListener = clickListener
    )

    /**
     * subTitle is a ready string rather than a string resource id, unlike the MenuItem2 rows.
     */
    data class SignOut(
        val subTitle: String?,
        val onClickAction: () -> Unit
    ): SettingsItem()
}
