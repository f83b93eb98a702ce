// Stand-in for material3-window-size-class: WindowSizeClass with the width class under build A's field name a
// (0 Compact below 600 dp, 1 Medium below 840 dp, 2 Expanded), calculateWindowSizeClass from the activity's
// configuration.
package androidx.compose.material3.windowsizeclass

import android.app.Activity

class WindowSizeClass(@JvmField val a: Int)

/**
 * Reads screenWidthDp only, and no height class is computed.
 */
fun calculateWindowSizeClass(activity: Activity): WindowSizeClass {
    val width = activity.resources.configuration.screenWidthDp
    return WindowSizeClass(if (width < 600) 0 else if (width < 840) 1 else 2)
}
