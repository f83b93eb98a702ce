/*
 * A restart lambda that calls AndroidViewWrapper again with the same modifier, view callback and
 * content. It passes the stored changed flags with bit 0 set through updateChangedFlags, along
 * with the stored default mask.
 */
package ads

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import I0.e_2.a0 as updateChangedFlags
import androidx.compose.ui.Modifier
// CompassHelpers.HostedComposeView, whose restart lambda this is, is app.task.HostedViews; it hands the
// hosting view to getView.
import app.task.HostedViews as CompassHelpers

class ModifiedContentLambda(
    val modifier: Modifier,
    val getView: (View) -> Unit,
    val content: @Composable () -> Unit,
    val changed: Int,
    val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        CompassHelpers.AndroidViewWrapper(
            modifier, getView, content,
            p1,
            updateChangedFlags(
                changed or 0x00000001
            ), default
        )
    }
}
