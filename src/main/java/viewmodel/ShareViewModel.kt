/*
 * Keeps a nullable activity reference between attach and detach. Because the view model can
 * outlive the activity, detach is what drops that reference when the screen leaves composition.
 */
package viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * The map screen's share view model: attached to the activity while the screen is composed. The
 * preview dialog does the sharing; onImageReady does nothing.
 */
class ShareViewModel : ViewModel() {
    var activity: Activity? = null

    fun attach(activity: Activity) {
        this.activity = activity
    }

    fun detach() {
        activity = null
    }

    fun onImageReady(context: Context) {
    }
}
