package z2

import android.app.Activity
import androidx.compose.animation.graphics.AnimatedImageVector
import androidx.compose.animation.graphics.rememberAnimatedVectorPainter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.composed
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.datastore.preferences.protobuf.j0_2
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.LocationViewModel
import app.dialog.DialogViewModel

/** The location view model getter (E), painterResource (L), rememberAnimatedVectorPainter (Q) and the ad dialog (b). */
object a_2 {
    @JvmStatic
    fun E(composer: Any?): LocationViewModel = composed(composer) { viewModel<LocationViewModel>() }

    @JvmStatic
    fun L(id: Int, composer: Any?, changed: Int): Painter = composed(composer) { painterResource(id) }

    @JvmStatic
    fun Q(vector: AnimatedImageVector, atEnd: Boolean, composer: Any?): Painter =
        rememberAnimatedVectorPainter(vector, atEnd)

    /** The ad dialog, shown while the dialog view model's showAdDialog holds; dismissing it clears that flag. */
    @JvmStatic
    fun b(activity: Activity, composer: Any?, changed: Int) = composed(composer) { AdDialog(activity) }

    @Composable
    private fun AdDialog(activity: Activity) {
        val dialogViewModel = viewModel<DialogViewModel>()
        j0_2.b(activity) { dialogViewModel.setDialogVisible(false) }
    }
}
