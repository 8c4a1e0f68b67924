/*
 * Supplies one fixed reset-password-card URL on each call, as a () -> String function.
 */
package com.miralio.investor.data.config

class ResetPasswordCardUrl : () -> String {

    override fun invoke(): String {
        return "https://api.broker.example/accounts/reset-password-card"
    }
}
