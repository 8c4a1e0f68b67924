/*
 * Builds an investment's timeline card. setData computes the total duration, then rebuilds one row
 * per lifecycle event. createHistoryItems collects the events that apply to the investment and
 * orders them. addHistoryItemView inflates a row for each event and wires the row's hint button to
 * onStatusClosedHintClicked. Rows are appended in list order, and only the final row hides its
 * connector.
 */
package com.miralio.investor.presentation.investment.details.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.miralio.investor.R
import com.miralio.investor.data.utils.DateFormatter
import com.miralio.investor.presentation.common.view.CardWidget
import java.util.Date
import unnamed.AllocationType
import unnamed.FormatUtils
import unnamed.HistoryItemBinding
import unnamed.HistoryWidgetBinding
import unnamed.Investment
import unnamed.calculateElapsed
import unnamed.firstLetterLowercase
import unnamed.getStopModeLabel
import unnamed.setTextOrHide

class InvestmentHistoryWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardWidget(context, attrs, defStyleAttr) {

    private val binding: HistoryWidgetBinding = HistoryWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Invoked when a row's hint button is tapped. Only the closed row shows that button, because
     * it is the only item built with hasDescriptionHint set.
     */
    var onStatusClosedHintClicked: (() -> Unit)? = null

    fun setData(investment: Investment) {
        // A running investment has no stoppedAt, so its duration runs up to the current moment and
        // grows with each new setData call.
        val endTime = investment.stoppedAt ?: Date()
        setDuration(
            formattedDuration = FormatUtils.formatElapsedPeriod(
                context = context,
                dd = investment.createdAt.calculateElapsed(endTime).nonNegative()
            )
        )
        val historyItems = createHistoryItems(investment)
        // Clearing first stops repeated setData calls from stacking a second copy of the timeline
        // under the old one.
        binding.itemsLayout.removeAllViews()
        historyItems.forEachIndexed { index, historyItem ->
            addHistoryItemView(
                historyItem = historyItem,
                isLast = index + 1 == historyItems.size
            )
        }
    }

    private fun setDuration(formattedDuration: String) {
        binding.formattedDuration.text = formattedDuration
    }

    private fun createHistoryItems(investment: Investment): List<HistoryItem> {
        val result = mutableListOf<HistoryItem>()
        result.add(
            HistoryItem(
                titleRes = R.string.investment_history_created,
                date = investment.createdAt
            )
        )

        // This row reuses createdAt as its date, so it ties with the created row. The comparator
        // still keeps the created row first.
        if (investment.isManualStart) {
            result.add(
                HistoryItem(
                    titleRes = R.string.investment_history_allocation_req_sent,
                    date = investment.createdAt
                )
            )
        }

        investment.startedAt?.let {
            result.add(
                HistoryItem(
                    titleRes = R.string.investment_history_allocation_started,
                    date = investment.startedAt
                )
            )
        }

        // A close-request row appears only for equity allocations. Other allocation types skip it
        // even when stopRequestedAt is set.
        if (investment.stopRequestedAt != null && investment.allocationType == AllocationType.EQUITY_ALLOCATION) {
            result.add(
                HistoryItem(
                    titleRes = R.string.investment_history_close_request_sent,
                    date = investment.stopRequestedAt
                )
            )
        }

        investment.stoppedAt?.let { date ->
            val stopModeLabel = investment.getStopModeLabel(context)
            // Produces "<close type label>: <stop mode label>", with the first letter of the stop
            // mode label lowercased.
            val description = context.getString(R.string.investment_details_close_type)
                .plus(": ")
                .plus(stopModeLabel.toString().firstLetterLowercase())
            result.add(
                HistoryItem(
                    titleRes = R.string.investment_history_closed,
                    description = description,
                    hasDescriptionHint = true,
                    date = date
                )
            )
        }

        // Puts the created row first, items with a null date after dated ones, and dated items in
        // chronological order. sortWith is stable, so ties such as equal dates keep their
        // insertion order.
        result.sortWith { a, b ->
            when {
                a.titleRes == R.string.investment_history_created -> -1
                a.date == null && b.date != null -> 1
                a.date != null && b.date != null -> a.date.compareTo(b.date)
                else -> 0
            }
        }
        return result
    }

    private fun addHistoryItemView(historyItem: HistoryItem, isLast: Boolean = false) {
        HistoryItemBinding.inflate(LayoutInflater.from(context), binding.itemsLayout, true).apply {

            itemTitle.setText(historyItem.titleRes)

            val formattedDate = historyItem.date?.let { DateFormatter.formatDayMonthYearTimeUsFormat(it) }
            itemDate.setTextOrHide(formattedDate)

            itemDescription.setTextOrHide(historyItem.descriptionRes)
            itemDescription.setTextOrHide(historyItem.description)
            descriptionHintButton.isVisible = historyItem.hasDescriptionHint
            descriptionHintButton.setOnClickListener {
                onStatusClosedHintClicked?.invoke()
            }

            // Items from createHistoryItems keep the default PASSED status, so the in-progress
            // bullet appears only for an item given PROCESSING.
            val iconRes = when (historyItem.status) {
                HistoryItemStatus.PASSED -> R.drawable.bullet_passed_12dp
                HistoryItemStatus.PROCESSING -> R.drawable.bullet_in_progress_12dp
            }
            ivStatus.setImageResource(iconRes)
            stick.isVisible = !isLast
        }
    }

    /**
     * One timeline row. A null date leaves the row without a formatted date, and status picks the
     * bullet icon.
     */
    class HistoryItem(
        @StringRes
        val titleRes: Int,
        @StringRes
        val descriptionRes: Int? = null,
        val description: String? = null,
        val hasDescriptionHint: Boolean = false,
        val date: Date? = null,
        val status: HistoryItemStatus = HistoryItemStatus.PASSED
    )

    enum class HistoryItemStatus {
        PASSED, PROCESSING
    }

}
