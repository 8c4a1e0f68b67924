/*
 * Plays a one-shot vibration pattern as passcode feedback, using the waveform API on Android O and
 * later and the older array call before it.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** Vibration patterns of the passcode pad: a short tick for an accepted code, a double buzz for a wrong one. */
enum class HapticType(val timings: LongArray) {
    PIN_OK(longArrayOf(0, 30)),
    /**
     * Timings alternate off and on in milliseconds: no delay, buzz 80, pause 80, buzz 80.
     */
    PIN_WRONG(longArrayOf(0, 80, 80, 80))
}

object Haptics {

    @Suppress("DEPRECATION")
    fun vibrate(context: Context, type: HapticType) {
        // Returns silently when the service is absent or no vibrator exists.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Repeat index -1 plays the pattern once.
            vibrator.vibrate(VibrationEffect.createWaveform(type.timings, -1))
        } else {
            vibrator.vibrate(type.timings, -1)
        }
    }
}
