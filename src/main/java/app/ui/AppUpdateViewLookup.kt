package app.ui

import android.widget.ImageView
import android.widget.TextView
import com.briletia.compass.offline.direction.ui.activity.AppUpdateCustomActivity
import com.briletia.compass.offline.direction.R

// Looks up the close button or the update text of the update screen.
class AppUpdateViewLookup(
    val activity: AppUpdateCustomActivity,
    val action: Int
) : Function0<Any?> {
    /**
     * Returns null if the id is not in the activity's current layout. Action 0 gives the close
     * button, any other the update text.
     */
    override fun invoke(): Any? = when (action) {
        0 -> activity.findViewById<ImageView>(R.id.close_btn)
        else -> activity.findViewById<TextView>(R.id.update)
    }
}
