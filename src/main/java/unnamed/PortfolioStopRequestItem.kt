/*
 * Builds the message shown for a requested investment stop, from the seconds left, the allocation
 * type and whether allocation has started. constructStopRequestText turns the seconds into an
 * hours-and-minutes string. It then hands that string to the helper for the allocation type, and
 * each helper chooses its wording.
 */
package unnamed

import android.content.Context
import android.text.style.TypefaceSpan
import com.miralio.investor.R
import com.miralio.investor.presentation.utils.misc.SpannableTextBuilder as SimpleSpanBuilder
import java.util.concurrent.TimeUnit

data class PortfolioStopRequestItem(
	val stopDue: Long,
	val isAllocationStarted: Boolean,
	val allocationType: AllocationType
) : DayGroupRow() {

	private fun constructTextForEquityAllocation(
		context: Context,
		timeString: String
	): String {
		// A stopDue of zero or less selects the time-exceeded wording, and the time string goes
		// unused.
		return if (stopDue > 0) {
			SimpleSpanBuilder(R.string.investment_stop_requested_description)
				.include(
					timeString,
					TypefaceSpan("sans-serif-medium")
				)
				.build(context)
				.toString()
		} else {
			context.getString(R.string.investment_stop_requested_time_exceeded_description)
		}
	}

	private fun constructTextForLotAllocation(
		context: Context,
		timeString: String
	): String {
		return when {
			// When allocation has not started, this wording wins over the stopDue check.
			!isAllocationStarted -> {
				SimpleSpanBuilder(R.string.investment_stop_requested_not_started_description)
					.include(
						timeString,
						TypefaceSpan("sans-serif-medium")
					)
					.build(context)
					.toString()
			}
			stopDue > 0 -> {
				SimpleSpanBuilder(R.string.investment_stop_requested_lot_allocation_description)
					.include(
						timeString,
						TypefaceSpan("sans-serif-medium")
					)
					.build(context)
					.toString()
			}
			else -> {
				context.getString(R.string.investment_stop_requested_time_exceeded_lot_allocation_description)
			}
		}
	}

	fun constructStopRequestText(context: Context) : CharSequence {
		// For example, 5400 seconds gives 1 hour and then 1800 seconds, which is 30 minutes.
		// Leftover seconds under a minute are dropped.
		val timeLeftHours = TimeUnit.SECONDS.toHours(stopDue)
		val timeLeftMinutes =
			TimeUnit.SECONDS.toMinutes(stopDue - TimeUnit.HOURS.toSeconds(timeLeftHours))
		val timeString = context.getString(
			R.string.investment_stop_requested_time,
			timeLeftHours.toString(), timeLeftMinutes.toString()
		)
		return when(allocationType) {
			AllocationType.EQUITY_ALLOCATION -> {
				constructTextForEquityAllocation(context, timeString)
			}
			AllocationType.LOT_ALLOCATION -> {
				constructTextForLotAllocation(context, timeString)
			}
			else -> {
				context.getString(R.string.unknown)
			}
		}
	}
}
