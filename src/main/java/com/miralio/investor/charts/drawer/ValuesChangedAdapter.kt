/*
 * Adapts a lambda to ViewPortAnimator.ValuesCallback, forwarding each min/max pair unchanged.
 */
package com.miralio.investor.charts.drawer

internal class ValuesChangedAdapter(private val function: (min: Float, max: Float) -> Unit) : ViewPortAnimator.ValuesCallback {
    override fun onValuesChanged(min: Float, max: Float) {
        function(min, max)
    }
}
