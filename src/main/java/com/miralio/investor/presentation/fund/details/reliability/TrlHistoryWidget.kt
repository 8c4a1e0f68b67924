/*
 * A card widget that shows a TRL history chart, a readout for the selected day, scroll buttons,
 * period selectors, lag figures for the last 7 and 30 days and a last-updated line. The host
 * pushes state in through setDataPoints, setLoading, setErrorShown and the appearance setters.
 * User actions come back through nullable callback properties, which are invoked only when set.
 * Each chart state change reruns setupChartTheme, which picks an empty or default theme depending
 * on whether the chart holds data, greys the line while loading and copies upperBounds into a
 * ReliabilityGaugeStyle theme. The same upperBounds array also sets the color of the selected-day
 * marker.
 */
package com.miralio.investor.presentation.fund.details.reliability

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorInt

import com.miralio.investor.R
import com.miralio.investor.charts.ChartView
import com.miralio.investor.presentation.common.view.CardWidget
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder

import java.util.Date

import kotlin.math.abs

import unnamed.AmountFormatter
import unnamed.ChartThemes
import unnamed.ChartTouchListener
import androidx.core.content.ContextCompat as ColorResources
import unnamed.StopOutEntry as DataPoint
import androidx.core.widget.ImageViewCompat as ImageTintHelper
import unnamed.ReliabilityGaugeStyle
import unnamed.SubscriptionPeriod
import unnamed.ChartTheme as Theme
import unnamed.TradingReliabilityTotals
import unnamed.TrlHistoryWidgetBinding as WidgetTrlHistoryBinding
import unnamed.colorThemed
import unnamed.drawable
import androidx.core.view.isVisible
import unnamed.setDebounceClickListener

/**
 * Passes the zero dimension for all four content paddings of CardWidget.
 */
class TrlHistoryWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardWidget(
    context,
    attrs,
    defStyleAttr,
    contentPaddingLeftRes = R.dimen.zero,
    contentPaddingTopRes = R.dimen.zero,
    contentPaddingRightRes = R.dimen.zero,
    contentPaddingBottomRes = R.dimen.zero
) {

    /**
     * Each callback stays null until the host assigns it. A click while it is null does nothing
     * because of the safe-call invoke.
     */
    var onTryAgainClicked: (() -> Unit)? = null
    var onScrollBackButtonClicked: (() -> Unit)? = null
    var onScrollForwardButtonClicked: (() -> Unit)? = null
    var onPeriodSelected: ((SubscriptionPeriod) -> Unit)? = null
    /**
     * These ascending thresholds feed both the gauge theme and setTrlValueColor, so the array
     * needs at least one element, because index 0 is always read. The setter reapplies the theme
     * at once and passes the current isLoading, so assigning bounds during a load keeps the grey
     * line.
     */
    var upperBounds = intArrayOf(100)
        set(value) {
            field = value
            setupChartTheme(binding.chartView, field, isLoading)
        }

    /**
     * The initial upperBounds value is assigned directly, so its setter cannot run before binding
     * exists. The setter is only reached by assignments after construction.
     */
    private val binding = WidgetTrlHistoryBinding.inflate(LayoutInflater.from(context), this, true)
    private val chartScrollBackButton = binding.chartScrollBackButton
    private val chartScrollForwardButton = binding.chartScrollForwardButton

    init {
        // The chart type is set before setupChartTheme, which reads it to choose the theme.
        binding.chartView.chartType = ChartView.ChartType.TRL_CHART
        binding.chartView.setHorizontalScrollEnabled(false)
        setupChartTheme(binding.chartView, upperBounds)
        binding.chartView.setChartTouchListener(object : ChartTouchListener {
            // Only the first point is used. The readout is shown when that point exists and is
            // selectable, and otherwise is set to INVISIBLE so it keeps its layout space.
            override fun onChartDataPointsSelected(dataPoint1: DataPoint?, dataPoint2: DataPoint?) {
                if (dataPoint1 != null && dataPoint1.isSelectable) {
                    with(binding.selectedDayGroup) {
                        visibility = VISIBLE

                        // The value is truncated toward zero, so 69.9 becomes 69, and that integer
                        // drives both the text and the color band.
                        val value = dataPoint1.value.toInt()
                        binding.selectedDayTrlValue.text = value.toString()
                        setTrlValueColor(value)
                        // The point's date is passed to java.util.Date, so it is read as epoch
                        // milliseconds.
                        binding.selectedDayTitle.text = AmountFormatter.formatDateMedium(Date(dataPoint1.date))
                    }
                } else {
                    binding.selectedDayGroup.visibility = INVISIBLE
                }
            }
        })

        binding.tvChartErrorTryAgain.setDebounceClickListener { onTryAgainClicked?.invoke() }
        binding.chartScrollBackButton.setDebounceClickListener { onScrollBackButtonClicked?.invoke() }
        binding.chartScrollForwardButton.setDebounceClickListener { onScrollForwardButtonClicked?.invoke() }
        // Each period label maps to one SubscriptionPeriod. Highlighting the chosen label is left
        // to setSelectedPeriodAppearance.
        binding.statsPeriod1mText.setDebounceClickListener { onPeriodSelected?.invoke(SubscriptionPeriod.MONTH_1) }
        binding.statsPeriod3mText.setDebounceClickListener { onPeriodSelected?.invoke(SubscriptionPeriod.MONTH_3) }
        binding.statsPeriod6mText.setDebounceClickListener { onPeriodSelected?.invoke(SubscriptionPeriod.MONTH_6) }
        binding.statsPeriod1yText.setDebounceClickListener { onPeriodSelected?.invoke(SubscriptionPeriod.YEAR) }
        binding.statsPeriodAllTimeText.setDebounceClickListener { onPeriodSelected?.invoke(SubscriptionPeriod.ALL_TIME) }
    }

    /**
     * Sets the chart's empty state and the error layout together. The theme is refreshed only when
     * the error is shown, so hiding it leaves the current theme in place.
     */
    fun setErrorShown(value: Boolean) {
        binding.chartView.setEmptyState(value)
        if (value) {
            setupChartTheme(binding.chartView, upperBounds)
        }
        binding.layoutChartError.isVisible = value
    }

    /**
     * Loading state is kept as the visibility of tvChartLoading, which isLoading reads back.
     */
    fun setLoading(value: Boolean) {
        binding.tvChartLoading.isVisible = value
        setupChartTheme(binding.chartView, upperBounds, value)
    }

    /**
     * The empty flag is cleared after the points are handed over. setupChartTheme then checks
     * chartView.isEmpty and puts the chart back into the empty state if it still has no data.
     */
    fun setDataPoints(cdps: List<DataPoint>) {
        binding.chartView.setDataPoints(cdps)
        binding.chartView.setEmptyState(false)
        // Uses the default loading flag of false, so the normal line color returns whatever
        // tvChartLoading shows.
        setupChartTheme(binding.chartView, upperBounds)
    }

    fun setChartScrollBackButtonVisible(value: Boolean) {
        chartScrollBackButton.isVisible = value
    }

    fun setChartScrollForwardButtonVisible(value: Boolean) {
        chartScrollForwardButton.isVisible = value
    }

    val isChartScrollBackButtonVisible: Boolean
        get() = chartScrollBackButton.isVisible

    val isChartScrollForwardButtonVisible: Boolean
        get() = chartScrollForwardButton.isVisible

    /**
     * Read by the upperBounds setter to carry the loading look into the new theme.
     */
    val isLoading: Boolean
        get() = binding.tvChartLoading.isVisible

    val isErrorShown: Boolean
        get() = binding.layoutChartError.isVisible

    /**
     * The date is formatted with AmountFormatter.formatDateMedium and inserted into the
     * update-policy string.
     */
    fun setLastUpdated(date: Date) {
        binding.tvLastUpdated.text = context.getString(
            R.string.trading_reliability_history_chart_update_policy,
            AmountFormatter.formatDateMedium(date)
        )
    }

    /**
     * Runs in the receiver scope of current to read day7Lag and day30Lag. A null lag hides both
     * its value and its label, and this method never sets them visible again.
     */
    fun setDifferenceGroupAppearance(current: TradingReliabilityTotals.Current) {
        current.run {
            val last7DaysValue = day7Lag
            val last30DaysValue = day30Lag

            binding.tvLast7DaysLabel.text = context.getString(
                R.string.trading_reliability_history_chart_update_periodicity,
                PERIOD_7_DAYS
            )
            binding.tvLast30DaysLabel.text = context.getString(
                R.string.trading_reliability_history_chart_update_periodicity,
                PERIOD_30_DAYS
            )

            if (last7DaysValue == null) {
                binding.tvLast7DaysValue.isVisible = false
                binding.tvLast7DaysLabel.isVisible = false
            } else {
                binding.tvLast7DaysValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    getLagDrawable(last7DaysValue),
                    null,
                    null,
                    null
                )
                // Shows only the magnitude, because the arrow and the color carry the sign. For
                // example, -5 shows as 5 in clay with the down arrow.
                binding.tvLast7DaysValue.text = getDifferenceTextColored(last7DaysValue)
            }
            if (last30DaysValue == null) {
                binding.tvLast30DaysValue.isVisible = false
                binding.tvLast30DaysLabel.isVisible = false
            } else {
                binding.tvLast30DaysValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    getLagDrawable(last30DaysValue),
                    null,
                    null,
                    null
                )
                binding.tvLast30DaysValue.text = getDifferenceTextColored(last30DaysValue)
            }
        }
    }

    fun setSelectedPeriodAppearance(period: SubscriptionPeriod) {
        // All five labels are reset to the default color before one is highlighted, so only the
        // label for the given period ends up blue.
        val defaultColor = context.colorThemed(R.attr.colorBlack)
        binding.run {
            statsPeriod1mText.setTextColor(defaultColor)
            statsPeriod3mText.setTextColor(defaultColor)
            statsPeriod6mText.setTextColor(defaultColor)
            statsPeriod1yText.setTextColor(defaultColor)
            statsPeriodAllTimeText.setTextColor(defaultColor)

            val textToChange = when (period) {
                SubscriptionPeriod.MONTH_1 -> statsPeriod1mText
                SubscriptionPeriod.MONTH_3 -> statsPeriod3mText
                SubscriptionPeriod.MONTH_6 -> statsPeriod6mText
                SubscriptionPeriod.YEAR -> statsPeriod1yText
                SubscriptionPeriod.ALL_TIME -> statsPeriodAllTimeText
            }
            textToChange.setTextColor(context.colorThemed(R.attr.colorBlueWhale))
        }
    }

    private fun getDifferenceTextColored(value: Int) = SpannableTextBuilder()
        .append(abs(value).toString(), ForegroundColorSpan(getLagColor(value)))
        .build(context)

    @ColorInt
    private fun getLagColor(value: Int): Int {
        return when {
            value > 0 -> context.colorThemed(R.attr.colorSuccess)
            value < 0 -> context.colorThemed(R.attr.colorClay)
            else -> context.colorThemed(R.attr.colorClay)
        }
    }

    /**
     * Zero gets the clay up-arrow, which matches the clay text from getLagColor. Positive values
     * get the green up-arrow.
     */
    private fun getLagDrawable(value: Int): Drawable? {
        return when {
            value > 0 -> context.drawable(R.drawable.ic_arrow_up_green)
            value < 0 -> context.drawable(R.drawable.ic_arrow_down)
            else -> context.drawable(R.drawable.ic_arrow_up_clay)
        }
    }

    /**
     * An empty chart is put into the empty state for its type and gets the empty theme. Only the
     * default theme can be greyed for loading. In both branches, upperBounds is attached when the
     * theme is a ReliabilityGaugeStyle, and then the theme is assigned to the chart.
     */
    private fun setupChartTheme(chartView: ChartView, upperBounds: IntArray, isLoading: Boolean = false) {
        val chartType = chartView.chartType
        var theme: Theme
        if (chartView.isEmpty) {
            chartView.setEmptyState(true, chartType)
            theme = ChartThemes.getEmptyTheme(chartView.context, chartType)
        } else {
            theme = ChartThemes.getDefaultTheme(chartView.context, chartType)
            // The loading tint applies only when the default theme is a ReliabilityGaugeStyle.
            if (isLoading && theme is ReliabilityGaugeStyle) {
                (theme as ReliabilityGaugeStyle).lineColor = context.colorThemed(R.attr.colorDarkGrey)
            }
        }
        (theme as? ReliabilityGaugeStyle)?.let {
            it.upperBounds = upperBounds
        }
        chartView.theme = theme
    }

    // Colors the selected day's marker by the range of upper bounds its value falls into
    private fun setTrlValueColor(value: Int) {
        // With a single bound, values at or above it are success_500. With bounds [40, 70], 39 is
        // error_500, 40 to 69 is brand_300, and 70 or more is success_500.
        val color = when {
            value < upperBounds[0] -> ColorResources.getColor(context, R.color.error_500)
            // The size check guards the read of index 1.
            upperBounds.size > 1 && value < upperBounds[1] -> ColorResources.getColor(context, R.color.brand_300)
            else -> ColorResources.getColor(context, R.color.success_500)
        }
        // The band color is applied as an image tint on selectedDayTrlColor, not to the value
        // text.
        ImageTintHelper.setImageTintList(binding.selectedDayTrlColor, ColorStateList.valueOf(color))
    }

    companion object {
        /**
         * Day counts inserted into the 7-day and 30-day label strings.
         */
        const val PERIOD_30_DAYS = 30
        const val PERIOD_7_DAYS = 7
    }
}
