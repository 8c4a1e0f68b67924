/*
 * Renders the account verification card from a SettingsItem.KycStatus. It switches between an
 * error panel with a retry button, a waiting panel when no state exists yet, and the main panel
 * with an animated step progress bar. For a loaded state, onBind calls updateProgress before
 * showKycPassed or showKycStatus, and those two then settle the final visibility of the progress
 * icon and step text. showKycStatus hands grace-period states to showGracePeriod, and both pick
 * the status color, subtitle, grace-period text and button label. Theme colors are resolved lazily
 * and cached per holder.
 */
package com.miralio.investor.presentation.maintabs.account.adapter

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.miralio.investor.R
import com.miralio.investor.presentation.maintabs.account.SettingsItem
import unnamed.AccountViewState
import unnamed.BidiTextFormatter
import unnamed.BindingViewHolder
import unnamed.ItemAccountKycStatusBinding
import unnamed.Kyc
import unnamed.colorThemed
import unnamed.setDebounceClickListener

class KycStatusViewHolder(
    binding: ItemAccountKycStatusBinding,
    private val bidiFormatter: BidiTextFormatter,
) : BindingViewHolder<ItemAccountKycStatusBinding, SettingsItem.KycStatus, AccountViewState>(binding) {

    private val res = context.resources
    /**
     * Resolved from the theme on first use and then reused by every later bind of this holder.
     */
    private val negativeColor: Int by lazy {
        context.colorThemed(R.attr.colorError)
    }
    private val defaultColor: Int by lazy {
        context.colorThemed(R.attr.textColorSecondary)
    }

    override fun onBind(item: SettingsItem.KycStatus) {
        super.onBind(item)

        // The error flag wins: if it is set, any present state is ignored and only the retry panel
        // shows.
        when {
            item.error -> {
                binding.kycContainer.isVisible = false
                binding.waitContainer.isVisible = false
                binding.errorContainer.isVisible = true
                binding.btnRetry.setDebounceClickListener {
                    item.onRetryClick()
                }
            }
            item.state != null -> {
                val kycState = item.state
                binding.kycContainer.isVisible = true
                binding.errorContainer.isVisible = false
                binding.waitContainer.isVisible = false

                updateProgress(kycState)
                if (kycState.isPassed()) {
                    showKycPassed()
                } else {
                    showKycStatus(kycState)
                }
                // Listeners are reattached on every bind, so a recycled row runs the current
                // item's callbacks.
                binding.kycContainer.setDebounceClickListener { item.onDetailsAction() }
                binding.actionButton.setDebounceClickListener { item.onContinueAction() }
            }
            else -> {
                binding.errorContainer.isVisible = false
                // INVISIBLE rather than GONE keeps the main panel occupying its space while the
                // waiting panel shows.
                binding.kycContainer.isInvisible = true
                binding.waitContainer.isVisible = true
            }
        }
    }

    private fun updateProgress(state: Kyc.KycProgress) {
        val progressBar = binding.progressBar

        // For a passed state the bar is reset to 0 out of the step count, with only the check icon
        // showing.
        if (state.isPassed()) {
            // when passed, show only check icon without text
            binding.progressBarIconView.isVisible = true
            binding.progressBarTextView.isVisible = false
            progressBar.max = state.allStepsCount()
            progressBar.progress = 0
        } else {
            // calculate scale for smooth animation
            val scale = 100
            val max = state.allStepsCount() * scale
            val target = state.passedSteps * scale

            progressBar.max = max
            // These visibilities are provisional, because showKycStatus runs right after and shows
            // the text while hiding the icon.
            binding.progressBarIconView.isVisible = true
            binding.progressBarTextView.isVisible = false

            // A new animator starts from 0 on every bind, so rebinding the row replays the fill.
            ValueAnimator.ofInt(0, target).apply {
                addUpdateListener { animator ->
                    val progress = animator.animatedValue as Int
                    progressBar.progress = progress

                    // Integer division turns the animated value back into whole steps. At progress
                    // 150 of 400 the text reads 1/4, and it reaches 3/4 only when the value hits
                    // 300.
                    val passed = progress / scale
                    binding.progressBarTextView.text = "$passed/${state.allStepsCount()}"
                }
                interpolator = AccelerateDecelerateInterpolator()
                // The duration is in milliseconds, and the interpolator eases the fill in and out.
                duration = 800
                start()
            }
        }
    }

    private fun showKycStatus(state: Kyc.KycProgress) {
        // Recycled views keep the previous bind's state, so everything is made visible here first.
        // The branches below then hide the grace text or the button where they need to.
        binding.actionButton.isVisible = true
        binding.gracePeriodTextView.isVisible = true
        binding.progressBarTextView.isVisible = true
        binding.progressBarIconView.isVisible = false

        binding.statusTextView.setText(R.string.kyc_status_label_unverified)

        // Computed once and used both by the expired and alert plurals and by showGracePeriod.
        val daysLeft = state.gracePeriodDaysLeft()
        when {
            // The grace period is checked first, so a grace-period state that is also rejected or
            // pending is handled by showGracePeriod, not by the branches below.
            state.isGracePeriod() -> showGracePeriod(state, daysLeft)
            state.isNotStarted() || state.isStarted() -> {
                binding.statusTextView.setTextColor(defaultColor)
                binding.gracePeriodTextView.isVisible = false
                binding.subTitleTextView.setText(R.string.kyc_status_description_started)
                binding.actionButton.setText(R.string.button_verify)
            }
            state.isExpired() -> {
                binding.statusTextView.setTextColor(negativeColor)
                // The day count selects the plural form and is inserted through
                // bidiFormatter.unicodeWrap, while the alert branch passes the raw Int.
                binding.gracePeriodTextView.text = res.getQuantityString(
                    R.plurals.kyc_status_grace_period_expired,
                    daysLeft,
                    bidiFormatter.unicodeWrap("$daysLeft")
                )
                binding.gracePeriodTextView.setTextColor(negativeColor)
                binding.subTitleTextView.setText(R.string.kyc_status_description_expired)
                binding.actionButton.setText(R.string.button_unblock)
            }
            state.isRejected() -> {
                binding.statusTextView.setTextColor(defaultColor)
                binding.gracePeriodTextView.isVisible = false
                binding.subTitleTextView.setText(R.string.kyc_status_description_rejected)
                binding.actionButton.setText(R.string.button_complete)
            }
            state.isPendingAll() -> {
                binding.statusTextView.setTextColor(defaultColor)
                binding.gracePeriodTextView.isVisible = false
                binding.subTitleTextView.setText(R.string.kyc_status_description_pending_all)
                // Pending states hide the action button, leaving the card without a call to
                // action.
                binding.actionButton.isVisible = false
            }
            state.isPending() -> {
                binding.statusTextView.setTextColor(defaultColor)
                binding.gracePeriodTextView.isVisible = false
                binding.subTitleTextView.setText(R.string.kyc_status_description_pending)
                binding.actionButton.isVisible = false
            }
            state.isAlert() -> {
                binding.statusTextView.setTextColor(negativeColor)
                binding.gracePeriodTextView.text = res.getQuantityString(
                    R.plurals.kyc_status_grace_period_expired,
                    daysLeft,
                    daysLeft
                )
                binding.gracePeriodTextView.setTextColor(negativeColor)
                binding.subTitleTextView.setText(R.string.kyc_status_description_alert)
                binding.actionButton.setText(R.string.button_complete)
            }
            else -> {
                binding.statusTextView.setTextColor(defaultColor)
                binding.gracePeriodTextView.isVisible = false
                binding.subTitleTextView.setText(R.string.kyc_status_description_started)
                binding.actionButton.setText(R.string.button_continue)
            }
        }
    }

    private fun showGracePeriod(state: Kyc.KycProgress, daysLeft: Int) {
        // Every branch shows the started grace-period plural with daysLeft and differs only in
        // color, subtitle and button. Any grace-period state that is not rejected or pending falls
        // to the else branch, which uses the error color.
        when {
            state.isRejected() -> {
                binding.statusTextView.setTextColor(defaultColor)
                binding.gracePeriodTextView.text = res.getQuantityString(
                    R.plurals.kyc_status_grace_period_started,
                    daysLeft,
                    daysLeft
                )
                binding.gracePeriodTextView.setTextColor(defaultColor)
                binding.subTitleTextView.setText(R.string.kyc_status_description_grace_period_rejected)
                binding.actionButton.setText(R.string.button_complete)
            }
            state.isPendingAll() -> {
                binding.statusTextView.setTextColor(defaultColor)
                binding.gracePeriodTextView.text = res.getQuantityString(
                    R.plurals.kyc_status_grace_period_started,
                    daysLeft,
                    daysLeft
                )
                binding.gracePeriodTextView.setTextColor(defaultColor)
                binding.subTitleTextView.setText(R.string.kyc_status_description_grace_period_pending_all)
                // Hiding the button is safe here because showKycStatus made it visible before this
                // call, so the next bind starts fresh.
                binding.actionButton.isVisible = false
            }
            state.isPending() -> {
                binding.statusTextView.setTextColor(defaultColor)
                binding.gracePeriodTextView.text = res.getQuantityString(
                    R.plurals.kyc_status_grace_period_started,
                    daysLeft,
                    daysLeft
                )
                binding.gracePeriodTextView.setTextColor(defaultColor)
                binding.subTitleTextView.setText(R.string.kyc_status_description_grace_period_pending)
                binding.actionButton.isVisible = false
            }
            else -> {
                binding.statusTextView.setTextColor(negativeColor)
                binding.gracePeriodTextView.text = res.getQuantityString(
                    R.plurals.kyc_status_grace_period_started,
                    daysLeft,
                    daysLeft
                )
                binding.gracePeriodTextView.setTextColor(negativeColor)
                binding.subTitleTextView.setText(R.string.kyc_status_description_grace_period_incomplete)
                binding.actionButton.setText(R.string.button_complete)
            }
        }
    }

    /**
     * The progress is not touched here, since updateProgress already reset the bar and showed the
     * icon for passed states.
     */
    private fun showKycPassed() {
        binding.actionButton.isVisible = false
        binding.gracePeriodTextView.isVisible = false
        binding.progressBarTextView.isVisible = false
        binding.progressBarIconView.isVisible = true

        binding.subTitleTextView.setText(R.string.kyc_status_description_passed)
        binding.statusTextView.setText(R.string.kyc_status_label_verified)
        // Unlike the lazily cached colors, the success color is resolved again on each call.
        binding.statusTextView.setTextColor(context.colorThemed(R.attr.colorSuccess))
    }
}
