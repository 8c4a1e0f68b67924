package unnamed

import com.google.gson.annotations.SerializedName

/** Payments frame settings of the remote config: the page the frame opens. */
data class PpFrameSettings(@SerializedName("url") val url: String)
