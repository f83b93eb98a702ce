/*
 * Exposes the rating prompt as a static call for callers outside Compose. Each launch reads
 * PromptState.appSupport afresh and runs its RatingPrompt inside the composer the caller supplies,
 * so whichever AppSupport instance is current decides what shows.
 */
package app.helpers

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.composed
import app.core.PromptState

/**
 * The compass screen's rating prompt: AppSupport.RatingPrompt(context, activity), on the AppSupport instance
 * PromptState holds, run with the caller's explicit composer.
 */
object ScreenEffects {
    @JvmStatic
    fun launch(context: Context, activity: Activity, composer: Any?, changed: Int) {
        composed(composer) { PromptState.appSupport.RatingPrompt(context, activity) }
    }
}
