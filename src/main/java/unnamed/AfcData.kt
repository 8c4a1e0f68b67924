/*
 * Holds device details that Gson maps to and from the header-style keys named in each
 * SerializedName. Only carrier may be null, and platform defaults to a fixed source tag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class AfcData(
    @SerializedName("OS")
    val os: String,
    @SerializedName("OS-Version")
    val osVersion: String,
    @SerializedName("Device-Type")
    val deviceType: String,
    @SerializedName("Finger-Print")
    val fingerPrint: String,
    @SerializedName("Carrier")
    val carrier: String?,
    @SerializedName("Source")
    val platform: String = "mm-mobile",
)
