// Stand-in for androidx.core's WindowCompat: the insets controller is the framework window's own.
package androidx.core.view

import android.view.View
import android.view.Window
import android.view.WindowInsetsController

object WindowCompat {
    /**
     * view is ignored and the framework controller, an API 30 call, is used on every device,
     * unlike AndroidX, which works through the decor view's flags on older ones.
     */
    @JvmStatic
    fun getInsetsController(window: Window, view: View): WindowInsetsControllerCompat = WindowInsetsControllerCompat(window.insetsController)
}
