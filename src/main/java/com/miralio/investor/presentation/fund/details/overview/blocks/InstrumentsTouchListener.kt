/*
 * Routes touches on the instruments view between the pie chart and the rows. Inside the chart, the
 * slice under the finger is selected. Outside it, before a tap is confirmed, events go to the
 * view's gesture detector for row clicks. After onTapConfirmed turns on items touch mode, dragging
 * over a row highlights the matching slice, and the next other action ends the mode.
 */
package com.miralio.investor.presentation.fund.details.overview.blocks

import android.content.Context
import android.view.MotionEvent
import android.view.View
import com.miralio.investor.presentation.common.view.TapConfirmingTouchListener
import com.miralio.investor.presentation.extensions.contains

internal class InstrumentsTouchListener(
    context: Context,
    private val detailsView: InstrumentsDetailsView
) : TapConfirmingTouchListener(context) {
    /**
     * Records whether the last event inside the chart hit a slice, so that a later swipe can clear
     * it.
     */
    private var isSegmetSelected = false

    override fun onTapConfirmed() {
        detailsView.isItemsTouchMode = true
    }

    override fun onTouchEvent(v: View, event: MotionEvent): Boolean {
        if (detailsView.binding.pieChartView.contains(event)) {
            val selectedItemIndex = detailsView.binding.pieChartView.getSelectedItem(event)
            detailsView.binding.pieChartView.setSelectedItem(selectedItemIndex)
            isSegmetSelected = selectedItemIndex != -1
            // Returns true only when a slice was hit.
            return isSegmetSelected
        }

        // Reset segment selection on swipe
        if (detailsView.isItemsTouchMode.not() &&
            isSegmetSelected && event.actionMasked == MotionEvent.ACTION_MOVE) {
            detailsView.binding.pieChartView.setSelectedItem(-1)
        }

        if (detailsView.isItemsTouchMode.not()) {
            detailsView.gestureDetector.onTouchEvent(event)
        } else {
            // A row index doubles as its slice index; -1 clears the selection.
            var selectedItemIndex = -1
            if (event.actionMasked == MotionEvent.ACTION_DOWN ||
                event.actionMasked == MotionEvent.ACTION_MOVE
            ) {
                for (i in detailsView.itemHolders.indices) {
                    if (detailsView.itemHolders[i].view.contains(event, detailsView.boundsHolder)) {
                        selectedItemIndex = i
                        break
                    }
                }
            } else {
                // Any action other than down or move ends items touch mode, and the selection is
                // cleared below.
                detailsView.isItemsTouchMode = false
            }

            detailsView.binding.pieChartView.setSelectedItem(selectedItemIndex)
        }

        return true
    }
}
