/*
 * One generic function class serves several settings-screen callbacks, and kind chooses which.
 */
package screens

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.ui.MenuActionHandler
import com.briletia.compass.offline.direction.ui.activity.SettingsActivity

/**
 * The settings screen's small actions (one lambda class, picked by kind). Kinds 0 and 3 are the
 * rememberSaveable initialisers of its two saved flags (both start false); kind 2 is the back: it finishes the
 * activity, as MenuActionHandler actions 0 and 1 do.
 */
class SettingsActivityAction<T>(private val activity: SettingsActivity, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        // Kind 2 returns MenuActionHandler's result, and every other kind returns a new false
        // state. The unchecked cast to T means the caller's expected type must fit the kind, or a
        // ClassCastException surfaces later, at the point of use.
        2 -> MenuActionHandler(activity as Activity, activity as Context, 0)()
        else -> mutableStateOf<Boolean>(false)
    } as T
}
