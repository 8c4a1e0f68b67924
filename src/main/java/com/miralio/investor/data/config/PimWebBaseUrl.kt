/*
 * Supplies one fixed web base URL, with no trailing slash, as a () -> String function.
 */
package com.miralio.investor.data.config

class PimWebBaseUrl : () -> String {

    override fun invoke(): String {
        return "https://api.broker.example/pim-web"
    }
}
