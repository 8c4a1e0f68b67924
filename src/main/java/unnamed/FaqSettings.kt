/*
 * Holds settings parsed from JSON by Gson, with each property bound to its snake_case key through
 * SerializedName; the articles and external_articles keys each hold a nested object, read into
 * Articles and ExternalArticles.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON can leave a non-null
 * property null.
 */
data class FaqSettings(
        @SerializedName("zendesk_app_id")
        val appId: String,
        @SerializedName("zendesk_client_id")
        val clientId: String,
        @SerializedName("zendesk_url")
        val url: String,
        @SerializedName("articles")
        val articles: Articles,
        @SerializedName("external_articles")
        val externalArticles: ExternalArticles
) {
        data class Articles(
                @SerializedName("performance_fee")
                val performanceFee: String,
                @SerializedName("cumulative_return")
                val cumulativeReturn: String,
                @SerializedName("billing_period")
                val billingPeriod: String,
                @SerializedName("trading_reliability_level")
                val tradingReliabilityLevel: String,
                @SerializedName("create_investment")
                val createInvestment: String
        )

        data class ExternalArticles(
                @SerializedName("delete_account")
                val deleteAccount: String,
                @SerializedName("stopout")
                val stopout: String
        )
}
