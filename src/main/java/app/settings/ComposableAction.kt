package app.settings

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.composed
import app.support.AppSupport

/**
 * Composes AppSupport.RatingPrompt for every kind. first, second and third are cast to that call's
 * receiver and parameter types.
 */
class ComposableAction(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored, and so is the stored changed value: the call composes in
     * full.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (this.kind) {
            else -> composed(composer) { (this.first as AppSupport).RatingPrompt(
                this.second as Context,
                this.third as Activity
            ) }
        }
    }

}
