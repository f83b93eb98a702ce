// Stand-in for androidx.core's WindowInsetsControllerCompat: light status bars through the framework controller.
package androidx.core.view

import android.view.WindowInsetsController

class WindowInsetsControllerCompat(private val controller: WindowInsetsController?) {
    var isAppearanceLightStatusBars: Boolean
        get() = controller != null &&
            controller.systemBarsAppearance and WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS != 0
        set(value) {
            // A null controller drops the setting; AndroidX always has an implementation to set it
            // through.
            controller?.setSystemBarsAppearance(
                if (value) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
}
