/*
 * Returns the constant 10 on each call, exposed as a () -> Int function value.
 */
package com.miralio.investor.data.config

class RetryCountDefault : () -> Int {

    override fun invoke(): Int {
        return 10
    }
}
