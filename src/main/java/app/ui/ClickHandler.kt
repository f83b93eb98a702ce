/*
 * Routes clicks and a no-argument callback by the action number, casting target to what that
 * action needs: the update activity for clicks 0 and 1, a MaterialDatePicker for other clicks, and
 * a SensorViewModel when invoked as a function.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.core.PromptState
import app.core.SensorViewModel
import com.google.android.material.datepicker.MaterialDatePicker
import com.briletia.compass.offline.direction.ui.activity.AppUpdateCustomActivity

// Click behaviour for the update screen buttons and the date picker toggle, and the no-sensor dialog's dismiss.
class ClickHandler(
    val target: Any?,
    val action: Int
) : View.OnClickListener, () -> Unit {
    /**
     * Casts on every access, so calling invoke with a target that is not a SensorViewModel throws
     * ClassCastException.
     */
    val sensorViewModel: SensorViewModel get() = target as SensorViewModel
    val kind: Int get() = action

    override fun invoke() {
        when (kind) {
            0 -> sensorViewModel._noSensorsState.value = false
            else -> sensorViewModel._noSensorsState.value = false
        }
    }

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as AppUpdateCustomActivity
                PromptState.dismissed = false
                activity.finish()
            }
            1 -> {
                val activity = target as AppUpdateCustomActivity
                try {
                    // Opens the store listing for this app's own package; any exception from
                    // startActivity, such as no app handling the link, is printed rather than
                    // thrown.
                    activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                MaterialDatePicker.g(target as MaterialDatePicker<*>, view)
            }
        }
    }
}
