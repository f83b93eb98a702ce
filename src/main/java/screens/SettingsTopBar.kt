/*
 * Adapts the shared ScreenTopBar to the settings activity. It hands ScreenTopBar a callback that
 * acts only when the bar reports the dialog as hidden.
 */
package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.settings.ScreenTopBar
import com.briletia.compass.offline.direction.ui.activity.SettingsActivity

/**
 * The settings screen's top bar (kind 0): the settings top bar (ScreenTopBar: the title and the back icon),
 * whose back, which hides the dialog there, finishes the activity here (SettingsActivityAction kind 2).
 */
class SettingsTopBar(private val activity: SettingsActivity, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered per activity, so the callback object keeps its identity across
        // recompositions.
        val hide = remember(activity) {
            object : j4.c_2 {
                /**
                 * Only false triggers the action; any other argument, null included, just returns
                 * Unit.
                 */
                override fun invoke(shown: Any?): Any? = if (shown == false) SettingsActivityAction<Unit>(activity, 2)() else Unit
            }
        }
        ScreenTopBar(activity, hide, 1)()
    }
}
