/*
 * Supplies one fixed site API base URL, ending in a slash, as a () -> String function.
 */
package com.miralio.investor.data.config

class SiteBaseUrl : () -> String {

    override fun invoke(): String {
        return "https://site-md.trading.example/v2/api/"
    }
}
