// Stand-in for androidx.activity's SystemBarStyle under an invented readable name (edge.BarStyle(lightScrim,
// darkScrim) = SystemBarStyle.auto): holds the real-named SystemBarStyle stand-in.
package edge

import androidx.activity.SystemBarStyle

class BarStyle(lightScrim: Int, darkScrim: Int) {
    val style: SystemBarStyle = SystemBarStyle.auto(lightScrim, darkScrim)
}
