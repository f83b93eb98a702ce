// Stand-in aliases for androidx.activity's edge-to-edge under build A's obfuscated names: z_2 is SystemBarStyle,
// k_2.a is enableEdgeToEdge (the bars take the styles' scrim colours).
package d

import android.app.Activity

class z_2(val lightScrim: Int, val darkScrim: Int)

object k_2 {
    @JvmStatic
    fun a(activity: Activity, statusBarStyle: z_2, navigationBarStyle: z_2) {
        @Suppress("DEPRECATION")
        activity.window.statusBarColor = statusBarStyle.darkScrim
        @Suppress("DEPRECATION")
        activity.window.navigationBarColor = navigationBarStyle.darkScrim
    }
}
