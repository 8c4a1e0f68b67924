/*
 * Returns the constant 5_000 as a Long on each call, through the () -> Long function type.
 */
package com.miralio.investor.data.config

class PollIntervalProvider : () -> Long {

    override fun invoke(): Long {
        return 5_000
    }
}
