package ads

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.task.CompassHelpers

class ModifiedContentLambda(
    val modifier: Modifier,
    val getView: (Context) -> View,
    val content: @Composable () -> Unit,
    val changed: Int,
    val default: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Forwards to AndroidViewWrapper with bit 0 of the changed flags set; the incoming p2 is
     * ignored.
     */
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
