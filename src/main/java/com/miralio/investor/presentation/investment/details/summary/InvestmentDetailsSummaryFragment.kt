/*
 * Shows the summary of one investment in one of two layouts: an active layout, or a history layout
 * once the investment is fully stopped. bind hides both layouts, and setLoadingState picks a
 * shimmer layout from the state passed in the fragment arguments and starts the skeleton. Each
 * non-null investment from the view model's LiveData is then rendered and the skeleton is
 * finished. Rendering fills the widgets and routes their hint, copy and chat callbacks to the view
 * model. In the active layout, setStopSectionAppearance builds the stop-request area; its stop and
 * cancel-stop buttons open confirmation dialogs whose buttons report back to the view model.
 */
package com.miralio.investor.presentation.investment.details.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.investor.presentation.chat.ChatViewModel
import com.miralio.investor.presentation.utils.DateFormatUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AllocationType
import unnamed.DialogAlertVerticalButtonsBinding
import unnamed.Investment
import unnamed.InvestmentDetailsLayoutActiveBinding
import unnamed.InvestmentDetailsSummaryBinding
import unnamed.Logger2
import unnamed.MarginEventType
import unnamed.ServerStatus
import unnamed.addDrawableEnd
import unnamed.colorThemed
import unnamed.getButtonSendRequestTextResId
import unnamed.getCloseInvestConfirmationMessage
import unnamed.getCloseInvestmentConfirmButtonResId
import unnamed.getHowCloseInvestmentWorksResId
import unnamed.getIdLabel
import unnamed.getPendingHeaderSubtitleResId
import unnamed.getPendingHeaderTitleResId
import unnamed.getStopRequestSubtitleText
import unnamed.screenWidth
import unnamed.setDebounceClickListener

@AndroidEntryPoint
internal class InvestmentDetailsSummaryFragment :
    Hilt_InvestmentDetailsSummaryFragment<InvestmentDetailsSummaryBinding, InvestmentDetailsSummaryViewModel>() {

    /**
     * Scoped to this fragment, so the same view model instance survives configuration changes for
     * as long as the fragment's ViewModelStore lives.
     */
    override val viewModel: InvestmentDetailsSummaryViewModel by viewModels()

    /**
     * Injected by Hilt through field injection. Here it is started from the help widget click in
     * both the active and the history layout.
     */
    @Inject
    lateinit var chatFlow: ChatViewModel

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): InvestmentDetailsSummaryBinding {
        // attachToParent is false, so the inflated root is not added to the container here.
        return InvestmentDetailsSummaryBinding.inflate(inflater, container, false)
    }

    override fun bind(viewModel: InvestmentDetailsSummaryViewModel) {
        // hide views initially
        binding.investmentDetailsLayoutActive.root.isVisible = false
        binding.investmentDetailsLayoutHistory.root.isVisible = false

        // May make one layout visible again with shimmer placeholders before any data arrives. If
        // the state argument is missing or unknown, both layouts stay hidden until the first
        // emission.
        setLoadingState()

        // A null emission returns early, which leaves the skeleton running. The investment's own
        // state, not the fragment argument, decides which layout is finally shown.
        viewModel.investmentDetailLive().observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            val investment = data
            if (investment.state.isFullyStopped()) {
                renderHistoryInvestment(investment)
            } else {
                renderActiveInvestment(investment)
            }
            // Runs after every non-null emission, including when setLoadingState returned before
            // calling start.
            binding.investmentDetailsSummaryLayout.skeletonDelegate.finish()
        }
    }

    private fun setLoadingState() {
        val serverStatus = try {
            // A missing argument becomes "", and valueOf then throws IllegalArgumentException. The
            // exception is logged, the result becomes null and the method returns without starting
            // the skeleton.
            ServerStatus.valueOf(arguments?.getString("ATTR_INVESTMENT_STATE") ?: "")
        } catch (e: Exception) {
            Logger2.e(e, "InvestmentDetailsSummaryFragment.setLoadingState()")
            null
        } ?: return
        // Only ACTIVE and STOPPED pick a shimmer layout. Any other valid status, for example
        // STARTING_COMPLETE, still starts the skeleton with both layouts hidden.
        if (serverStatus == ServerStatus.ACTIVE) {
            setActiveLoadingState()
        } else if (serverStatus == ServerStatus.STOPPED) {
            setStoppedLoadingState()
        }
        binding.investmentDetailsSummaryLayout.skeletonDelegate.start()
    }

    private fun setActiveLoadingState() {
        binding.investmentDetailsLayoutActive.root.isVisible = true
        binding.investmentDetailsLayoutHistory.root.isVisible = false
        val includeActive = binding.investmentDetailsLayoutActive
        includeActive.investmentEquityWidget.setViewShimmerAnimated()
        // The details widget shimmer is half the screen width, so a screenWidth of 1080 gives 540.
        val requiredWidth = requireActivity().screenWidth / 2
        includeActive.investmentDetailsWidget.setViewShimmerAnimated(requiredWidth)
    }

    private fun setStoppedLoadingState() {
        binding.investmentDetailsLayoutActive.root.isVisible = false
        binding.investmentDetailsLayoutHistory.root.isVisible = true
        val includeHistory = binding.investmentDetailsLayoutHistory
        includeHistory.investmentFinResultWidget.setViewShimmerAnimated()
        val requiredWidth = requireActivity().screenWidth / 2
        includeHistory.investmentDetailsHistoryWidget.setViewShimmerAnimated(requiredWidth)
    }

    private fun renderActiveInvestment(investment: Investment) {
        val includeActive = binding.investmentDetailsLayoutActive
        val includeHistory = binding.investmentDetailsLayoutHistory
        includeHistory.root.isVisible = false
        includeActive.root.isVisible = true

        val context = requireContext()

        // Decides whether the pending header is visible, and later selects the clay text colour
        // and the isPending flag for the copy coefficient.
        val onePendingState = investment.state.isOneOfPendingStates()
        includeActive.investmentPendingWidget.isVisible = onePendingState
        // The instant-closing header takes precedence over the pending header.
        // showLotAllocationClosingHeader also forces the pending widget visible, overriding the
        // line above even when the state is not pending.
        if (investment.isClosingInstantly) {
            showLotAllocationClosingHeader(includeActive, investment)
        } else if (onePendingState) {
            showPendingHeader(includeActive, investment)
        }

        includeActive.investmentEquityWidget.apply {
            onInvestmentEquityHintClicked = {
                viewModel.onInvestmentEquityHintClicked()
            }
            onShowReturnHint = {
                viewModel.onShowReturnHint()
            }
            onShowFinancialResultHint = {
                viewModel.onShowFinancialResultHint()
            }
            setData(investment)
        }

        includeActive.investmentDetailsWidget.apply {
            onInvestmentAmountHintClicked = {
                viewModel.onInvestmentAmountHintClicked()
            }
            onTotalProfitHintClick = {
                viewModel.onTotalProfitHintClick()
            }
            onFeeHintClick = {
                viewModel.onFeeHintClick()
            }
            setData(investment)
        }

        includeActive.investmentHistoryWidget.apply {
            onStatusClosedHintClicked = {
                viewModel.onCompletedHintClickListener(investment)
            }
            setData(investment)
        }

        includeActive.investmentTermsWidget.apply {
            onFundClicked = {
                viewModel.onFundTitleClicked()
            }
            onAllocationTypeHintClick = {
                viewModel.onAllocationTypeHintClick()
            }
            setData(investment)
            onShowCopyCoefficientHint = {
                viewModel.onShowCopyCoefficientHint()
            }
            // Unlike the history layout, which always passes false, the pending flag is passed
            // through here.
            setCopyCoefficientAppearance(investment, onePendingState)
        }

        setStopSectionAppearance(investment)

        // Investment id
        val investmentId = investment.getIdLabel(requireContext()).toString()
        includeActive.investmentHelpWidget.apply {
            // The help widget is hidden when the id label is empty, but its id and listeners are
            // still set.
            isVisible = investmentId.isNotEmpty()
            setInvestmentId(investmentId)

            onCopyToClipboardClicked = {
                viewModel.onInvestmentIdClicked(investment, requireActivity())
            }
            // A tap anywhere on the help widget starts the chat first and then notifies the view
            // model.
            setOnClickListener {
                chatFlow.start(
                    activity = requireActivity(),
                    screenName = viewModel.screenName,
                )

                viewModel.onChatButtonClicked()
            }
        }

        // handle pending investment state
        if (onePendingState) {
            // The clay colour comes from the current theme's attribute, so it follows light and
            // dark themes.
            val pendingTextColor = context.colorThemed(com.miralio.investor.R.attr.colorClay)
            includeActive.investmentEquityWidget.setTextColor(pendingTextColor)
            includeActive.investmentDetailsWidget.setTextColor(pendingTextColor)
        }
    }

    private fun showPendingHeader(
        includeActive: InvestmentDetailsLayoutActiveBinding,
        investment: Investment,
    ) {
        // Lot allocation investments always get the fixed waiting-to-start strings. Other
        // allocation types take their title and subtitle from the investment's extension
        // functions.
        val approvalStateTitleResId = if (investment.allocationType == AllocationType.LOT_ALLOCATION) {
            com.miralio.investor.R.string.investment_details_waiting_start_title
        } else {
            investment.getPendingHeaderTitleResId()
        }
        includeActive.investmentPendingWidget.setTitle(approvalStateTitleResId)

        val approvalStateSubtitleResId = if (investment.allocationType == AllocationType.LOT_ALLOCATION) {
            com.miralio.investor.R.string.investment_details_waiting_start_subtitle
        } else {
            investment.getPendingHeaderSubtitleResId()
        }
        includeActive.investmentPendingWidget.setSubtitle(approvalStateSubtitleResId)
    }

    private fun showLotAllocationClosingHeader(
        includeActive: InvestmentDetailsLayoutActiveBinding,
        investment: Investment,
    ) {
        includeActive.investmentPendingWidget.isVisible = true
        val stopDue = investment.stopDue
        val title: String
        val subtitle: String
        // A positive stopDue shows the waiting-for-closing text with the formatted stop time, so
        // stopDue 3600 is passed as 3600L to formatStopRequestTime. A null, zero or negative
        // stopDue shows the generic closing text.
        if (stopDue != null && stopDue > 0) {
            title = getString(com.miralio.investor.R.string.investment_is_waiting_for_closing_title)
            val time = DateFormatUtils.formatStopRequestTime(requireContext(), stopDue.toLong())
            subtitle = getString(com.miralio.investor.R.string.investment_is_waiting_for_closing_body, time)
        } else {
            title = getString(com.miralio.investor.R.string.investment_is_closing_title)
            subtitle = getString(com.miralio.investor.R.string.investment_is_closing_body)
        }
        includeActive.investmentPendingWidget.setTitle(title)
        includeActive.investmentPendingWidget.setSubtitle(subtitle)
    }

    private fun setStopSectionAppearance(investment: Investment) {
        val includeActive = binding.investmentDetailsLayoutActive

        // A non-null stopRequestedAt means a stop was already requested, so the sent state is
        // drawn per allocation type. Allocation types other than the two below draw nothing, but
        // both click listeners are still attached.
        if (investment.stopRequestedAt != null) {
            when (investment.allocationType) {
                AllocationType.LOT_ALLOCATION -> {
                    drawLotAllocationBottom(investment)
                }

                AllocationType.EQUITY_ALLOCATION -> {
                    drawEquityAllocationBottom(investment)
                }
                else -> Unit
            }
            includeActive.bgStopRequest.setDebounceClickListener {
                // Tapping the stop request background opens the explanation for the investment's
                // allocation type.
                viewModel.onShowHowStopInvestmentWorks(investment.allocationType)
            }
            includeActive.btnCancelStopRequest.setDebounceClickListener {
                // The click is only reported here. The actual cancellation is requested only from
                // the dialog's positive button.
                viewModel.onCancelStopRequestClicked(investment)
                showCancelStopRequestConfirmationDialog(investment)
            }
        } else {
            includeActive.apply {
                grStopRequestSent.isVisible = false
                // The stop controls are offered only while the investment is active or pending.
                grStopInvestment.isVisible = investment.state.isActiveOrPending()

                btnSendRequest.text = getString(investment.getButtonSendRequestTextResId())
                btnSendRequest.setDebounceClickListener {
                    viewModel.onStopInvestmentClick(investment)
                    showStopConfirmationDialog(investment)
                }
                tvHowStopWorks.text = getString(investment.getHowCloseInvestmentWorksResId())
                tvHowStopWorks.setDebounceClickListener {
                    viewModel.onShowHowStopInvestmentWorks(investment.allocationType)
                }
                // The stop request button is disabled while the state equals STARTING_COMPLETE,
                // even though the stop controls may still be visible.
                btnSendRequest.isEnabled =
                    !investment.state.equals(ServerStatus.STARTING_COMPLETE)
            }
        }
    }

    private fun drawLotAllocationBottom(investment: Investment) {
        val includeActive = binding.investmentDetailsLayoutActive
        // Reached only through renderActiveInvestment, where the state is never fully stopped, so
        // both groups are always hidden first. They stay hidden unless stopDue is positive.
        if (!investment.state.isFullyStopped()) {
            hideStopRequestArea(includeActive)
        }

        investment.stopDue?.let {
            if (it > 0) {
                includeActive.apply {
                    // On the path above this is always true, so a positive stopDue shows the sent
                    // group with the instant-closing texts.
                    grStopRequestSent.isVisible = !investment.state.isFullyStopped()
                    grStopInvestment.isVisible = false

                    btnCancelStopRequest.text = getString(com.miralio.investor.R.string.button_cancel_closing)
                    tvSentTitle.text = getString(com.miralio.investor.R.string.investment_details_caption_stop_request_instant_sent)
                    val time = DateFormatUtils.formatStopRequestTime(requireContext(), it.toLong())
                    tvSentMessage.text = investment.getStopRequestSubtitleText(requireContext(), time)
                        .addDrawableEnd(requireContext(), com.miralio.investor.R.drawable.ic_info_small)
                }
            }
        }
    }

    private fun drawEquityAllocationBottom(investment: Investment) {
        val includeActive = binding.investmentDetailsLayoutActive
        // While stopping, both groups are hidden first. When stopDue is null they remain hidden,
        // or keep whatever visibility this path left them with.
        if (investment.state.isStopping()) {
            hideStopRequestArea(includeActive)
        }

        investment.stopDue?.also {
            includeActive.apply {
                // Any non-null stopDue shows the sent group unless the investment is stopping, and
                // it always hides the stop controls.
                grStopRequestSent.isVisible = !investment.state.isStopping()
                grStopInvestment.isVisible = false

                btnCancelStopRequest.text = getString(com.miralio.investor.R.string.button_cancel_stop_request)
                // A positive stopDue shows the formatted stop time. Zero or negative shows the
                // time-exceeded message and leaves tvSentTitle untouched, so the title keeps its
                // earlier text.
                if (it > 0) {
                    tvSentTitle.text = getString(com.miralio.investor.R.string.investment_details_caption_stop_request_sent)
                    val time = DateFormatUtils.formatStopRequestTime(requireContext(), it.toLong())
                    tvSentMessage.text = investment.getStopRequestSubtitleText(requireContext(), time)
                        .addDrawableEnd(
                            context = requireContext(),
                            iconResId = com.miralio.investor.R.drawable.ic_info_small,
                        )
                } else {
                    tvSentMessage.text = getString(
                        com.miralio.investor.R.string.investment_details_caption_stop_request_sent_time_exceeded_message,
                    ).addDrawableEnd(requireContext(), com.miralio.investor.R.drawable.ic_info_small)
                }
            }
        }
    }

    /**
     * Shared by both allocation branches to clear the stop area before they decide what to show.
     */
    private fun hideStopRequestArea(includeActive: InvestmentDetailsLayoutActiveBinding) {
        includeActive.apply {
            grStopRequestSent.isVisible = false
            grStopInvestment.isVisible = false
        }
    }

    private fun renderHistoryInvestment(investment: Investment) {
        val includeActive = binding.investmentDetailsLayoutActive
        val includeHistory = binding.investmentDetailsLayoutHistory

        includeActive.root.isVisible = false
        includeHistory.root.isVisible = true
        // The financial result widget's text colour is set only in the branch below, so it is
        // otherwise left as it was.
        includeHistory.investmentFinResultWidget.apply {
            setData(investment)
            onShowFinancialResultHint = {
                viewModel.onShowFinancialResultHint()
            }
        }

        // manually started investments that were declined or never started
        // get the clay text color for their financial result
        if (investment.isManualStart && (
                investment.stopMode == MarginEventType.MM_DECLINED ||
                    investment.startedAt == null
                )
        ) {
            val color = requireContext().colorThemed(com.miralio.investor.R.attr.colorClay)
            includeHistory.investmentFinResultWidget.setTextColor(color)
        }

        includeHistory.investmentDetailsHistoryWidget.apply {
            onInvestmentAmountHintClicked = {
                viewModel.onInvestmentAmountHintClicked()
            }
            onTotalProfitHintClick = {
                viewModel.onTotalProfitHintClick()
            }
            onReturnHintClick = {
                viewModel.onShowReturnHint()
            }
            onFeeHintClick = {
                viewModel.onFeeHintClick()
            }
            onDividendsHintClick = {
                viewModel.onDividendsHintClick()
            }
            // The history details widget also shows the return, which the active layout omits.
            setData(investment, showReturn = true)
        }

        includeHistory.investmentHistoryWidget.apply {
            onStatusClosedHintClicked = {
                viewModel.onCompletedHintClickListener(investment)
            }
            setData(investment)
        }

        includeHistory.investmentTermsWidget.apply {
            onFundClicked = {
                viewModel.onFundTitleClicked()
            }
            onAllocationTypeHintClick = {
                viewModel.onAllocationTypeHintClick()
            }
            setData(investment)
            onShowCopyCoefficientHint = {
                viewModel.onShowCopyCoefficientHint()
            }
            // History investments are never pending, so the copy coefficient is always drawn in
            // its non-pending form.
            setCopyCoefficientAppearance(investment, isPending = false)
        }

        // Investment Id
        with(includeHistory) {
            // Same id, copy and chat wiring as in the active layout, applied to the history
            // layout's own help widget.
            val investmentId = investment.getIdLabel(requireContext()).toString()
            investmentHelpWidget.apply {
                isVisible = investmentId.isNotEmpty()
                setInvestmentId(investmentId)
                onCopyToClipboardClicked = {
                    viewModel.onInvestmentIdClicked(investment, requireActivity())
                }
                setOnClickListener {
                    chatFlow.start(
                        activity = requireActivity(),
                        screenName = viewModel.screenName,
                    )
                    viewModel.onChatButtonClicked()
                }
            }
        }
    }

    private fun showCancelStopRequestConfirmationDialog(investment: Investment) {
        // The view is inflated with a null parent because the AlertDialog hosts it. Layout params
        // from its root tag are therefore not applied.
        val view = layoutInflater.inflate(com.miralio.investor.R.layout.dialog_alert_vertical_buttons, null)
        val alertDialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()

        DialogAlertVerticalButtonsBinding.bind(view).apply {
            tvAlertTitle.text = getString(com.miralio.investor.R.string.investment_cancel_stop_confirmation_title)
            tvAlertMessage.text = getString(com.miralio.investor.R.string.investment_cancel_stop_confirmation_message)

            btnNegative.text = getString(com.miralio.investor.R.string.button_close)
            btnPositive.text = getString(com.miralio.investor.R.string.button_yes_cancel_stop)

            // Closing the dialog does not notify the view model, unlike the negative button of the
            // stop dialog.
            btnNegative.setOnClickListener {
                alertDialog.cancel()
            }

            btnPositive.setOnClickListener {
                // The confirmation is reported before the dialog is cancelled, and only this
                // button triggers the cancellation.
                viewModel.onCancelStopRequestConfirmed(investment)
                alertDialog.cancel()
            }
        }
        alertDialog.show()
    }

    private fun showStopConfirmationDialog(investment: Investment) {
        // investmentStopDelay is given in seconds and is formatted as a localized duration for the
        // confirmation message.
        val remainingTime = DateFormatUtils.getDurationFromSeconds(requireContext(), investment.investmentStopDelay)

        // Only a pending equity allocation investment gets the dedicated message. Every other
        // combination uses the investment's own confirmation text with the same remaining time.
        val text = if (investment.state.isOneOfPendingStates() && investment.allocationType == AllocationType.EQUITY_ALLOCATION) {
            // pending equity allocation investments get their own message
            getString(com.miralio.investor.R.string.investment_stop_confirmation_pending_message, remainingTime)
        } else {
            investment.getCloseInvestConfirmationMessage(requireContext(), remainingTime)
        }

        val view = layoutInflater.inflate(com.miralio.investor.R.layout.dialog_alert_vertical_buttons, null)
        val alertDialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()

        DialogAlertVerticalButtonsBinding.bind(view).apply {
            tvAlertTitle.text = getString(com.miralio.investor.R.string.investment_stop_confirmation_title)
            tvAlertMessage.text = text

            btnNegative.text = getString(com.miralio.investor.R.string.button_cancel)
            // The confirm label depends on the investment, through
            // getCloseInvestmentConfirmButtonResId.
            btnPositive.text = getString(investment.getCloseInvestmentConfirmButtonResId())

            // Cancelling reports the dismissal to the view model after closing, so the view model
            // hears about both the stop click and its outcome.
            btnNegative.setOnClickListener {
                alertDialog.cancel()
                viewModel.onStopRequestDialogCancelled(investment)
            }
            btnPositive.setOnClickListener {
                // Stop confirmation is sent before the dialog closes, and the screen then updates
                // only through the next LiveData emission.
                viewModel.onStopConfirmed(investment)
                alertDialog.cancel()
            }
        }
        alertDialog.show()
    }
}
