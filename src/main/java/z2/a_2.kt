package z2

import android.app.Activity
import androidx.compose.animation.graphics.AnimatedImageVector
import androidx.compose.animation.graphics.rememberAnimatedVectorPainter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.composed
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import dialogs.LoadingDialog
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.LocationViewModel
import app.core.PreferenceStore
import app.dialog.DialogViewModel
import app.ui.DelayedActivityTask
import kotlinx.coroutines.delay

/** The location view model getter (E), painterResource (L), rememberAnimatedVectorPainter (Q) and the ad dialog (b). */
object a_2 {
    @JvmStatic
    fun E(composer: Any?): LocationViewModel = composed(composer) { viewModel<LocationViewModel>() }

    @JvmStatic
    fun L(id: Int, composer: Any?, changed: Int): Painter = composed(composer) { painterResource(id) }

    @JvmStatic
    fun Q(vector: AnimatedImageVector, atEnd: Boolean, composer: Any?): Painter =
        rememberAnimatedVectorPainter(vector, atEnd)

    /**
     * The ad dialog, shown while the dialog view model's showAdDialog holds: the wait before the interstitial. 500 ms
     * after it shows, the preloaded interstitial shows (DelayedActivityTask, as the app's dialogs post it when they
     * close) and the dialog hides; dismissing it clears that flag. After the remove-ads purchase no interstitial
     * comes, so nothing is shown, as the app's other ad gates read RemoveAdsall.
     */
    @JvmStatic
    fun b(activity: Activity, composer: Any?, changed: Int) = composed(composer) { AdDialog(activity) }

    @Composable
    private fun AdDialog(activity: Activity) {
        if (PreferenceStore.instance.isAdFree(activity)) return
        val dialogViewModel = viewModel<DialogViewModel>()
        LoadingDialog(activity) { dialogViewModel.setDialogVisible(false) }
        LaunchedEffect(Unit) {
            delay(500)
            DelayedActivityTask(activity, 1).run()
            dialogViewModel.setDialogVisible(false)
        }
    }
}
