/*
 * Supplies one fixed API base URL, ending in a slash, through the () -> String function type.
 */
package com.miralio.investor.data.config

class ApiBaseUrl : () -> String {

    override fun invoke(): String {
        return "https://api.broker.example/pim/api/"
    }
}
