// Stand-in for androidx.activity's EdgeToEdge.enable (enableEdgeToEdge) under an invented readable name
// (edge.EdgeToEdgeHelper.enable): hands on to the real-named enableEdgeToEdge stand-in.
package edge

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

object EdgeToEdgeHelper {
    @JvmStatic
    fun enable(activity: ComponentActivity, statusBarStyle: BarStyle, navigationBarStyle: BarStyle) =
        activity.enableEdgeToEdge(statusBarStyle.style, navigationBarStyle.style)
}
