/*
 * Holds chat connection settings read by Gson, each field bound to the JSON key named in its
 * annotation; routes is an empty list for callers that leave it out.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ChatSettings(
    @SerializedName("host")
    val host: String,
    @SerializedName("feedbackUrl")
    var feedbackUrl: String,
    @SerializedName("chatOrgId")
    val chatOrgId: String,
    @SerializedName("deploymentId")
    val deploymentId: String,
    @SerializedName("routes")
    val routes: List<Route> = emptyList(),
) {
    /**
     * Pairs one language code with one button id.
     */
    data class Route(
        @SerializedName("language")
        val language: String,
        @SerializedName("buttonId")
        val buttonId: String,
    )
}
