package app.helpers

import android.app.Activity
import android.content.Context

/**
 * The compass screen's rating prompt. Pending join: it is AppSupport.RatingPrompt(context, activity) (AppSupport,
 * a merged class, is not in the build yet); until then nothing is shown.
 */
object ScreenEffects {
    @JvmStatic
    fun launch(context: Context, activity: Activity, composer: Any?, changed: Int) {
    }
}
