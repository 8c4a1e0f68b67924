package com.miralio.investor.presentation.fund.details.start

/** The line under the amount field of the start screen: the limits, or an error about the amount. */
data class InvestmentHint(val text: CharSequence, val isError: Boolean)
