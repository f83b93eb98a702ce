package app.settings

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.settings.ButtonLambdas
import app.support.AppSupport

/**
 * Selects one of two composables by kind. first, second and third are cast to that call's
 * parameter types.
 */
class ComposableAction(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored. The stored changed value, with bit 0 set, is what gets
     * passed on.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (this.kind) {
            0 -> ButtonLambdas.show(
                this.first as String,
                this.second as ComposableLambda,
                this.third as () -> Unit,
                composer,
                updateChangedFlags(changed or 1)
            )

            else -> (this.first as AppSupport).RatingDialogContent(
                this.second as Context,
                this.third as Activity,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }

}
