/*
 * Fills a mutable attribute map for one ad source, with one subclass per source. Each subclass
 * picks an agent id from the campaign or a fixed default, then writes utm fields and sometimes a
 * welcome minimum deposit. It stores agent_full_path last, so the path encodes the incoming
 * attributes plus everything added before it.
 */
package unnamed

import android.net.Uri

sealed class AgentAttributor : MediaSourceAttributor {
    abstract override fun addMediaSourceAttrs(attrs: MutableMap<String, String>)

    /**
     * Matches the run of digits that ends the string right after MFD_, without the prefix:
     * "grp_MFD_250" gives "250", while "MFD_250x" gives no match.
     */
    val minDepositRegex = Regex("(?<=MFD_)[0-9]+$")

    /**
     * Joins every entry as percent-encoded key=value pairs after "/?", in the map's iteration
     * order: agent=630 and utm_source=facebook give "/?agent=630&utm_source=facebook", and an
     * empty map gives "/?".
     */
    fun generateAgentFullPath(attrs: Map<String, String>): String {
        return "/?" + attrs.entries.joinToString("&") { (k, v) ->
            "${Uri.encode(k)}=${Uri.encode(v)}"
        }
    }

    /**
     * Returns everything after the first occurrence of prefix, or null when prefix is absent: with
     * "_agent_", "promo_agent_632" gives "632", and a campaign ending in the prefix gives an empty
     * string.
     */
    fun getAgentFromCampaign(prefix: String, campaign: String): String? {
        val agentIdStartIndex = campaign.indexOf(prefix)
        if (agentIdStartIndex < 0) return null
        return campaign.substring(agentIdStartIndex + prefix.length)
    }

    fun isUtmAllowed(agent: String): Boolean {
        return listOf("630", "631", "632", "633", "638", "639", "11111797", "11212670").contains(agent)
    }

    class FacebookAttributor : AgentAttributor() {
        override fun addMediaSourceAttrs(attrs: MutableMap<String, String>) {
            with(attrs) {
                // A missing campaign, or one without "_agent_", falls back to agent 630.
                val agent = get("campaign")
                    ?.let {
                        getAgentFromCampaign("_agent_", it)
                    } ?: "630"

                put("agent", agent)

                val adId = get("ad_id")

                if (!adId.isNullOrEmpty()) {
                    put("fb_ad_id", adId)
                }

                // utm_term and utm_content are copied only from non-empty ad fields, while the
                // three fixed utm values are always written for an allowed agent.
                if (isUtmAllowed(agent)) {
                    get("ad_id")?.also {
                        if (it.isNotEmpty()) {
                            put("utm_term", it)
                        }
                    }

                    get("adset")?.also {
                        if (it.isNotEmpty()) {
                            put("utm_content", it)
                        }
                    }

                    put("utm_source", "facebook")
                    put("utm_medium", "appinstall")
                    put("utm_campaign", "prod2004_socialapp")
                }

                get("adgroup")?.let { adGroup ->
                    minDepositRegex.find(adGroup)?.value?.let { minDeposit ->
                        put("welcome_min_deposit", minDeposit)
                    }
                }

                put("agent_full_path", generateAgentFullPath(this))
            }
        }
    }

    class TwitterAttributor : AgentAttributor() {
        override fun addMediaSourceAttrs(attrs: MutableMap<String, String>) {
            with(attrs) {
                // Ignores the incoming attributes and always writes agent 630 with fixed utm
                // values.
                put("agent", "630")

                put("utm_source", "twitter")
                put("utm_medium", "cpi")
                put("utm_campaign", "prod2004_socialapp")

                put("agent_full_path", generateAgentFullPath(this))
            }
        }
    }

    class YahooAttributor : AgentAttributor() {
        override fun addMediaSourceAttrs(attrs: MutableMap<String, String>) {
            with(attrs) {
                val agent = get("campaign")
                    ?.let {
                        getAgentFromCampaign("_agent_", it)
                    } ?: "633"
                put("agent", agent)

                get("af_siteid")?.also {
                    if (it.isNotEmpty()) {
                        put("utm_term", it)
                    }
                }

                get("af_ad_id")?.also {
                    if (it.isNotEmpty()) {
                        put("utm_content", it)
                    }
                }

                // These utm values are written for any agent, because this class does not check
                // isUtmAllowed.
                put("utm_source", "yahoo")
                put("utm_medium", "native")
                put("utm_campaign", "prod2004_socialapp")

                put("agent_full_path", generateAgentFullPath(this))
            }
        }
    }

    class GoogleAttributor : AgentAttributor() {
        override fun addMediaSourceAttrs(attrs: MutableMap<String, String>) {
            with(attrs) {
                val agent = get("campaign")
                    ?.let {
                        // The prefix here has no leading underscore, so "uac_agent_632" gives
                        // "632"; without the prefix, the agent defaults to 631.
                        getAgentFromCampaign("agent_", it)
                    } ?: "631"
                put("agent", agent)

                // isUtmAllowed sees the whole suffix: campaign "uac_agent_632_MFD_50" gives agent
                // "632_MFD_50", which is not allowed, so no utm fields are written, yet the
                // campaign still yields welcome_min_deposit "50".
                if (isUtmAllowed(agent)) {
                    put("utm_source", "google")

                    get("campaign")?.also {
                        if (it.isNotEmpty()) {
                            put("utm_content", it)
                        }
                    }

                    put("utm_medium", "UAC")
                    put("utm_campaign", "prod2004_socialapp")
                }

                get("campaign")?.let { campaign ->
                    minDepositRegex.find(campaign)?.value?.let { minDeposit ->
                        put("welcome_min_deposit", minDeposit)
                    }
                }

                put("agent_full_path", generateAgentFullPath(this))
            }
        }
    }
}
