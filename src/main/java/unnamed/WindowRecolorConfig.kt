/*
 * Recolor flags for each window area, with the Window held weakly so this config cannot keep it
 * alive.
 */
package unnamed

import android.view.Window
import java.lang.ref.WeakReference

class WindowRecolorConfig(
    val windowRef: WeakReference<Window>,
    val recolorBackground: Boolean,
    val recolorNavigationBar: Boolean,
    val recolorStatusBar: Boolean,
    val isActivityWindow: Boolean = false
)
