/*
 * Returns the constant 10_000 as a Long on each call, via the () -> Long function type.
 */
package com.miralio.investor.data.config

class TimeoutMillisProvider : () -> Long {

    override fun invoke(): Long {
        return 10_000
    }
}
