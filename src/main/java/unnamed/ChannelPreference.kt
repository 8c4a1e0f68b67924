/*
 * Pairs a channel with an on/off flag; apiName gives each channel's string form, such as
 * investment_updates.
 */
package unnamed

/** Whether the user gets pushes of one channel. */
data class ChannelPreference(val channel: ChannelType, val enabled: Boolean) {

    enum class ChannelType(val apiName: String) {
        INVESTMENT_UPDATES("investment_updates")
    }
}
