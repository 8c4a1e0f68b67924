package unnamed

import com.google.gson.annotations.SerializedName

/** Answer of POST pmi/devices/. */
data class RegisterDeviceResponse(@SerializedName("registered") val registered: Boolean)
