/*
 * Extension functions that fill the fund details screen from a FundDetails value: header title,
 * status and access texts, one action button, the pending and warning panels, and the tab pager.
 * bindScreenState picks one bindState function from the access state, and user actions go back out
 * through FundActionListener method references or lambdas. Most state binders set the visibility
 * of the pending panels and the action button themselves. The warning builder and the two button
 * style helpers are private steps they share. bindTabLayout builds the pages from the allocation
 * type and hides the tab strip when only one page exists.
 */
package com.miralio.investor.presentation.fund.details

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.miralio.investor.R
import com.miralio.investor.presentation.common.pager.PagerTabConfigurator
import com.miralio.investor.presentation.common.pager.PagerTabConfigurator.PageProvider
import com.miralio.investor.presentation.fund.details.overview.FundDetailsOverviewFragment
import com.miralio.investor.presentation.fund.details.statistics.FundDetailsNewPerformanceFragment
import com.miralio.investor.presentation.fund.details.statistics.FundDetailsPerformanceFragment
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder
import com.google.android.material.button.MaterialButton
import java.util.Date
import unnamed.AllocationType
import unnamed.AllocationType.EQUITY_ALLOCATION
import unnamed.FormatUtils
import unnamed.FundAccess
import unnamed.FundAccess.FundAccessState
import unnamed.FundAccess.FundAccessState.APPROVED
import unnamed.FundAccess.FundAccessState.ARCHIVED_BY_PM
import unnamed.FundAccess.FundAccessState.DECLINED
import unnamed.FundAccess.FundAccessState.PENDING
import unnamed.FundAccess.FundAccessState.UNAVAILABLE
import unnamed.FundAccess.FundAccessState.UNKNOWN
import unnamed.FundAccess.FundAccessState.VIEW
import unnamed.FundActionListener
import unnamed.FundDetails
import unnamed.FragmentFundDetailsBinding as FundDetailsScreenBinding
import unnamed.FundRestriction
import unnamed.colorRes
import unnamed.colorThemed
import unnamed.getActionLabelRes
import unnamed.getColorAttr
import unnamed.getLabelRes
import unnamed.setDebounceClickListener
import unnamed.toInfoText

/**
 * Each stub is shown exactly when its real header text is hidden, so the header shows either the
 * real texts or the placeholders, never both.
 */
fun FundDetailsScreenBinding.setHeaderContentVisible(isVisible: Boolean) {
    fundDetailsTitleText.isVisible = isVisible
    fundDetailsStatusText.isVisible = isVisible
    fundDetailsAccessText.isVisible = isVisible
    fundDetailsTitleTextStub.isVisible = !isVisible
    fundDetailsStatusTextStub.isVisible = !isVisible
    fundDetailsAccessTextStub.isVisible = !isVisible
}

fun FundDetailsScreenBinding.bindScreenState(
    fund: FundDetails,
    isQuizCompleted: Boolean,
    context: Context,
    actions: FundActionListener
) {
    // The header is forced visible before any state is bound. It also makes fundDetailsAccessText
    // visible again, so bindAccess must run after this call or its hiding for ARCHIVED_BY_PM is
    // undone.
    setHeaderContentVisible(true)
    // A state with no branch leaves the pending panels, button and warning exactly as a previous
    // bind left them.
    when (fund.access.state) {
        ARCHIVED_BY_PM -> bindStateArchivedByPM(fund, context, actions::onArchivedFundDescriptionClicked)
        UNAVAILABLE -> bindStateUnavailable(fund, context, actions::onStopOutFundDescriptionClicked)
        // For example, a PENDING fund whose quiz is not done shows the questionnaire panel and its
        // button instead of the plain waiting panel.
        PENDING -> if (isQuizCompleted) {
            bindStatePendingQuizCompleted(fund)
        } else {
            bindStatePendingQuizNotCompleted(fund, context, actions::onTakeQuestionnaireButtonClicked)
        }
        VIEW, DECLINED -> bindStateViewOrDeclined(fund, actions::onSendRequest, actions::onShowWhyJoinIsUnavailable)
        // A non-null mainRestriction wins: the invest button then only reports the restriction and
        // never sends a request.
        APPROVED -> {
            val restriction = fund.mainRestriction

            if (restriction != null) {
                bindStateApprovedWithRestriction(restriction, actions::onShowWhyInvestmentIsUnavailable)
            } else {
                bindStateApprovedWithoutRestriction(fund, actions::onSendRequest)
            }
        }
        UNKNOWN -> bindStateUnknown()
        else -> {}
    }
}

/**
 * Hides every action area, but leaves the warning panel as it was.
 */
fun FundDetailsScreenBinding.bindStateUnknown() {
    llPendingState.isGone = true
    llPendingStateQuiz.isGone = true
    btnAction.isGone = true
}

fun FundDetailsScreenBinding.bindStateApprovedWithoutRestriction(
    fund: FundDetails,
    action: (FundDetails) -> Unit
) {
    // The same button is reused across states, so style and listener are both replaced here, and
    // visibility is set last.
    btnAction.run {
        setEnabledStyle(R.string.button_invest)
        setDebounceClickListener { action(fund) }
    }
    llPendingState.isGone = true
    llPendingStateQuiz.isGone = true
    btnAction.isVisible = true
}

/**
 * The button stays clickable; only its look changes, and a click passes the restriction to the
 * action.
 */
fun FundDetailsScreenBinding.bindStateApprovedWithRestriction(
    fundRestriction: FundRestriction,
    action: (FundRestriction) -> Unit
) {
    btnAction.run {
        setDisabledInfoStyle(R.string.button_invest)
        setDebounceClickListener { action(fundRestriction) }
    }
    llPendingState.isGone = true
    llPendingStateQuiz.isGone = true
    btnAction.isVisible = true
}

fun FundDetailsScreenBinding.bindStateViewOrDeclined(
    fund: FundDetails,
    action: (FundDetails) -> Unit,
    actionWhenRestriction: (FundRestriction) -> Unit
) {
    // The join restriction is checked before the start restriction, so a fund with both shows the
    // send-request label and explains the join restriction. If a flag is set but its restriction
    // object is null, an empty listener still replaces any earlier one.
    btnAction.run {
        if (fund.hasJoinRestriction) {
            setDisabledInfoStyle(R.string.button_send_request)
            val joinRestriction = fund.joinRestriction
            if (joinRestriction != null) {
                setDebounceClickListener { actionWhenRestriction(joinRestriction) }
            } else {
                setDebounceClickListener { }
            }
        } else if (fund.hasStartRestriction) {
            setDisabledInfoStyle(R.string.button_invest)
            val startRestriction = fund.startRestriction
            if (startRestriction != null) {
                setDebounceClickListener { actionWhenRestriction(startRestriction) }
            } else {
                setDebounceClickListener { }
            }
        } else {
            // The label comes from the access state, so VIEW and DECLINED can show different text
            // on the same button.
            setEnabledStyle(fund.access.state.getActionLabelRes())
            setDebounceClickListener { action(fund) }
        }
    }
    llPendingState.isGone = true
    llPendingStateQuiz.isGone = true
    btnAction.isVisible = true
}

fun FundDetailsScreenBinding.bindStateUnavailable(
    fund: FundDetails,
    context: Context,
    action: () -> Unit
) {
    // The stop-out date is appended only when hasStopout is true; otherwise a general description
    // is shown with no date.
    if (fund.hasStopout) {
        bindWarning(R.string.investment_join_and_start_unavailable_stopout, fund.stopoutDate, context, action)
    } else {
        bindWarning(R.string.fund_details_fund_stop_out_description, null, context, action)
    }
}

fun FundDetailsScreenBinding.bindStatePendingQuizNotCompleted(
    fund: FundDetails,
    context: Context,
    action: () -> Unit
) {
    // The request time is formatted into the questionnaire message, and only the questionnaire
    // panel stays visible.
    tvPendingStateDateWaiting.text = context.getString(
        R.string.fund_access_state_pending_questionnaire,
        FormatUtils.formatDateFull(fund.access.requestedAt)
    )
    btnTakeQuestionnaire.setDebounceClickListener { action() }
    llPendingStateQuiz.isVisible = true
    llPendingState.isGone = true
    btnAction.isGone = true
}

/**
 * Shows the formatted request date alone in the waiting panel and hides both the button and the
 * questionnaire panel.
 */
fun FundDetailsScreenBinding.bindStatePendingQuizCompleted(fund: FundDetails) {
    tvPendingStateDate.text = FormatUtils.formatDateFull(fund.access.requestedAt)
    llPendingState.isVisible = true
    btnAction.isGone = true
    llPendingStateQuiz.isGone = true
}

fun FundDetailsScreenBinding.bindStateArchivedByPM(
    fund: FundDetails,
    context: Context,
    action: () -> Unit
) {
    bindWarning(R.string.fund_details_fund_archived_description, fund.archivedAt, context, action)
}

/**
 * Builds one styled text: the bold description, a space, then the date in the themed black. With a
 * null date, the text ends in the description plus a trailing space. It makes the warning layout
 * visible but never hides it, and does not touch the button or pending panels.
 */
private fun FundDetailsScreenBinding.bindWarning(
    descResId: Int,
    date: Date?,
    context: Context,
    action: () -> Unit
) {
    val dateText = date?.let { FormatUtils.formatDateFull(it) }
    val finalText = SpannableTextBuilder()
        .append(context.getString(descResId), StyleSpan(Typeface.BOLD))
        .append(" ")
        .append(
            dateText ?: "",
            ForegroundColorSpan(context.colorThemed(R.attr.colorBlack))
        )
        .build(context)

    with(includedWarning) {
        layoutWarningState.isVisible = true
        tvWarningFundMessage.text = finalText
        layoutWarningState.setDebounceClickListener { action() }
    }
}

/**
 * The drawable tint and the label come from the same access state, so status colour and text
 * always match.
 */
fun FundDetailsScreenBinding.bindStatus(
    accessState: FundAccessState,
    context: Context
) {
    fundDetailsStatusText.run {
        compoundDrawableTintList = ColorStateList.valueOf(context.colorThemed(accessState.getColorAttr()))
        text = context.getString(accessState.getLabelRes())
    }
}

fun FundDetailsScreenBinding.bindAccess(
    access: FundAccess,
    context: Context
) {
    fundDetailsAccessText.run {
        text = access.toInfoText(context)
        // The access line is hidden only for ARCHIVED_BY_PM and shown for every other state.
        isGone = access.state == ARCHIVED_BY_PM
    }
}

fun FundDetailsScreenBinding.bindTitle(details: FundDetails, context: Context) {
    fundDetailsTitleText.run {
        text = details.name
        // The title takes the state colour only for UNAVAILABLE and ARCHIVED_BY_PM; all other
        // states use the primary text colour.
        setTextColor(
            context.colorThemed(
                when (details.access.state) {
                    UNAVAILABLE, ARCHIVED_BY_PM -> details.access.state.getColorAttr()
                    else -> R.attr.textColorPrimary
                }
            )
        )
    }
}

fun FundDetailsScreenBinding.bindTabLayout(
    fund: FundDetails,
    showReturnChart: Boolean,
    childFragmentManager: FragmentManager
) {
    // Pages are hosted by the child fragment manager passed in, so their fragments belong to the
    // calling fragment.
    PagerTabConfigurator()
        .withTabLayout(fundDetailsTabLayout)
        .withPages(
            childFragmentManager,
            getTabsByAllocationType(fund.allocationType, fund.id, showReturnChart)
        )
        .configure(fundDetailsViewPager)

    // An equity fund without the return chart has only the overview page, so the tab strip is
    // hidden. Nothing in this function shows it again.
    if (fund.allocationType == EQUITY_ALLOCATION && !showReturnChart) {
        fundDetailsTabLayout.isGone = true
    }
}

// Equity allocation funds get the performance tab only when the return chart is shown
private fun getTabsByAllocationType(
    allocationType: AllocationType,
    fundId: Long,
    showReturnChart: Boolean
): List<PageProvider<*>> = when (allocationType) {
    // For example, EQUITY_ALLOCATION with showReturnChart true gives overview and new performance;
    // with false, overview alone. Any other type gives overview and the performance page, both for
    // the fund id.
    EQUITY_ALLOCATION -> mutableListOf<PageProvider<*>>().apply {
        add(getOverviewFragmentProvider(fundId))
        if (showReturnChart) add(getNewPerformanceFragmentProvider())
    }
    else -> listOf(
        getOverviewFragmentProvider(fundId),
        getPerformanceFragmentProvider(fundId)
    )
}

/**
 * getPage creates the fragment for the captured fund id each time it is called; selecting the page
 * does nothing.
 */
private fun getOverviewFragmentProvider(fundId: Long) =
    object : PageProvider<FundDetailsOverviewFragment>() {
        override fun getTitle(context: Context): String =
            context.getString(R.string.fund_details_overview)

        override fun getPage(context: Context): FundDetailsOverviewFragment =
            FundDetailsOverviewFragment.newInstance(fundId)

        override fun selectPage(page: FundDetailsOverviewFragment) {}
    }

/**
 * Unlike the other providers, this one passes no fund id to its fragment.
 */
private fun getNewPerformanceFragmentProvider() =
    object : PageProvider<FundDetailsNewPerformanceFragment>() {
        override fun getTitle(context: Context): String =
            context.getString(R.string.fund_details_statistics_performance)

        override fun getPage(context: Context): FundDetailsNewPerformanceFragment =
            FundDetailsNewPerformanceFragment.newInstance()

        override fun selectPage(page: FundDetailsNewPerformanceFragment) {}
    }

/**
 * Shares its title string with the new performance provider, so both tabs carry the same label.
 */
private fun getPerformanceFragmentProvider(fundId: Long) =
    object : PageProvider<FundDetailsPerformanceFragment>() {
        override fun getTitle(context: Context): String =
            context.getString(R.string.fund_details_statistics_performance)

        override fun getPage(context: Context): FundDetailsPerformanceFragment =
            FundDetailsPerformanceFragment.newInstance(fundId)

        override fun selectPage(page: FundDetailsPerformanceFragment) {}
    }

/**
 * Gives the button a light blue tint and an info icon. It does not disable the button, so its
 * click listener still fires.
 */
private fun MaterialButton.setDisabledInfoStyle(textRes: Int) {
    val accentTint = context.colorThemed(R.attr.colorLightBlue)
    backgroundTintList = ColorStateList.valueOf(accentTint)
    setText(textRes)
    setIconResource(R.drawable.ic_info)
}

/**
 * Icon resource 0 removes any info icon left from setDisabledInfoStyle, because the same button is
 * restyled whenever the state changes.
 */
private fun MaterialButton.setEnabledStyle(textRes: Int) {
    val background = context.colorRes(R.color.color_bg_button_primary)
    backgroundTintList = ColorStateList.valueOf(background)
    setText(textRes)
    setIconResource(0)
}
