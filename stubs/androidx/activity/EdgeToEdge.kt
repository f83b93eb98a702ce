// Stand-in for androidx.activity's edge-to-edge: SystemBarStyle and enableEdgeToEdge colour the bars with the
// styles' scrims.
@file:JvmName("EdgeToEdge")

package androidx.activity

class SystemBarStyle private constructor(val lightScrim: Int, val darkScrim: Int) {
    companion object {
        @JvmStatic
        fun dark(scrim: Int) = SystemBarStyle(scrim, scrim)
        @JvmStatic
        fun light(scrim: Int, darkScrim: Int) = SystemBarStyle(scrim, darkScrim)
        @JvmStatic
        fun auto(lightScrim: Int, darkScrim: Int) = SystemBarStyle(lightScrim, darkScrim)
    }
}

/**
 * Only sets the bar colours, always from the dark scrims; androidx also lets content draw behind
 * the bars.
 */
@JvmName("enable")
fun ComponentActivity.enableEdgeToEdge(
    statusBarStyle: SystemBarStyle = SystemBarStyle.auto(0, 0),
    navigationBarStyle: SystemBarStyle = SystemBarStyle.auto(0, 0),
) {
    @Suppress("DEPRECATION")
    window.statusBarColor = statusBarStyle.darkScrim
    @Suppress("DEPRECATION")
    window.navigationBarColor = navigationBarStyle.darkScrim
}
