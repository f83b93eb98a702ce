// Stand-in for androidx.activity's edge-to-edge: SystemBarStyle and enableEdgeToEdge colour the bars with the
// styles' scrims.
package androidx.activity

class SystemBarStyle private constructor(val lightScrim: Int, val darkScrim: Int) {
    companion object {
        fun dark(scrim: Int) = SystemBarStyle(scrim, scrim)
        fun light(scrim: Int, darkScrim: Int) = SystemBarStyle(scrim, darkScrim)
        fun auto(lightScrim: Int, darkScrim: Int) = SystemBarStyle(lightScrim, darkScrim)
    }
}

fun ComponentActivity.enableEdgeToEdge(
    statusBarStyle: SystemBarStyle = SystemBarStyle.auto(0, 0),
    navigationBarStyle: SystemBarStyle = SystemBarStyle.auto(0, 0),
) {
    @Suppress("DEPRECATION")
    window.statusBarColor = statusBarStyle.darkScrim
    @Suppress("DEPRECATION")
    window.navigationBarColor = navigationBarStyle.darkScrim
}
