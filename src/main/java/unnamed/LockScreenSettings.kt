package unnamed

import com.google.gson.annotations.SerializedName

/** Lock screen settings of the remote config: how many wrong passcodes are allowed. */
data class LockScreenSettings(
    @SerializedName("pass_code_attempts_count") val passCodeAttemptsCount: Int
)
