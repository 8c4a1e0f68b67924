/*
 * Shares one sidecar backend among activities and fans window layout changes out to registered
 * callbacks, each on its own executor. register stores one wrapper per call and starts listening
 * to an activity only for that activity's first wrapper, replaying the last known layout to later
 * ones. unregister drops wrappers and stops listening once an activity has none left. The
 * companion holds a lazily built singleton and the lock that register and unregister both take.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.window.layout.SidecarCompat
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

@Suppress("ForbiddenSuperClass")
class WindowLayoutServer(
  var sidecar: SidecarBackend?
) : WindowBackend {

  /**
   * Copy-on-write list, so the layout listener can iterate without the lock while registrations
   * change the list.
   */
  val callbackWrappers = CopyOnWriteArrayList<CallbackWrapper>()

  init {
    sidecar?.setLayoutChangeCallback(LayoutChangeListener())
  }

  private fun stopTrackingActivity(activity: Activity) {
    if (!callbackWrappers.any { it.activity == activity }) {
      sidecar?.stopListening(activity)
    }
  }

  private fun isActivityRegistered(activity: Activity): Boolean =
    callbackWrappers.any { it.activity == activity }

  override fun register(
    activity: Activity,
    executor: Executor,
    callback: Consumer2<WindowLayoutInfo2>
  ) = lock.withLock {
      // Without a sidecar, the callback gets an empty layout at once, on the calling thread rather
      // than its executor, and is not stored.
      val sidecar = this.sidecar ?: run {
        callback.accept(WindowLayoutInfo2(emptyList()))
        return@withLock
      }
      val activityRegistered = isActivityRegistered(activity)
      val wrapper = CallbackWrapper(activity, executor, callback)
      callbackWrappers.add(wrapper)
      if (activityRegistered) {
        // firstOrNull finds an older wrapper for the activity, not the one just added; if that
        // wrapper has not seen a layout yet, nothing is replayed.
        callbackWrappers.firstOrNull { it.activity == activity }
          ?.lastLayout
          ?.let { wrapper.dispatchLayout(it) }
      } else {
        sidecar.startListening(activity)
      }
    }

  override fun unregister(callback: Consumer2<WindowLayoutInfo2>) = lock.withLock {
    if (sidecar == null) {
      return@withLock
    }

    // Matches by identity, so every registration of this callback is removed, across all
    // activities.
    val toRemove = callbackWrappers.filter { it.callback === callback }
    callbackWrappers.removeAll(toRemove)
    toRemove.forEach { wrapper ->
      stopTrackingActivity(wrapper.activity)
    }
  }

  inner class LayoutChangeListener : SidecarBackend.LayoutChangeCallback {

    override fun onWindowLayoutChanged(
      activity: Activity,
      newLayout: WindowLayoutInfo2
    ) {
      callbackWrappers.forEach { wrapper ->
        if (wrapper.activity != activity) return@forEach
        wrapper.dispatchLayout(newLayout)
      }
    }
  }

  class CallbackWrapper(
    val activity: Activity,
    private val executor: Executor,
    val callback: Consumer2<WindowLayoutInfo2>
  ) {

    var lastLayout: WindowLayoutInfo2? = null

    /**
     * Recording lastLayout before posting lets register replay it to callbacks that join later.
     */
    fun dispatchLayout(newLayoutInfo: WindowLayoutInfo2) {
      lastLayout = newLayoutInfo
      executor.execute { callback.accept(newLayoutInfo) }
    }
  }

  companion object {

    const val DEBUG = false

    private val lock: ReentrantLock = ReentrantLock()

    @Volatile
    @VisibleForTesting
    private var instance: WindowLayoutServer? = null

    private const val TAG = "WindowServer"

    fun getOrCreate(context: Context): WindowLayoutServer {
      // Double-checked: the volatile read skips the lock once the instance exists.
      if (instance == null) {
        lock.withLock {
          if (instance == null) {
            val sidecar = createSidecar(context)
            instance = WindowLayoutServer(sidecar)
          }
        }
      }
      return instance!!
    }

    fun createSidecar(context: Context): SidecarBackend? {
      var sidecar: SidecarBackend? = null
      try {
        // The sidecar is kept only when the version check passes and d() returns true.
        if (isVersionSupported(SidecarCompat.f.c())) {
          val sidecarCompat = SidecarCompat(context)
          if (sidecarCompat.d()) {
            sidecar = sidecarCompat
          }
        }
      } catch (e: Throwable) {
        // Any failure leaves the server without a sidecar
      }
      return sidecar
    }

    @VisibleForTesting
    fun isVersionSupported(version: SemanticVersion?): Boolean {
      // A null version counts as unsupported.
      return version?.let { it >= SemanticVersion.minimumVersion } ?: false
    }

    @VisibleForTesting
    fun resetForTesting() {
        instance = null
    }
  }
}
