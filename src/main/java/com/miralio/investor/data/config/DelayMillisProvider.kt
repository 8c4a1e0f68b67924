/*
 * Returns the constant 1_000 on each call, exposed as a () -> Int function.
 */
package com.miralio.investor.data.config

class DelayMillisProvider : () -> Int {

    override fun invoke(): Int {
        return 1_000
    }
}
