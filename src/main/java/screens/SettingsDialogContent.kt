/*
 * Composes the settings dialog from its own remembered state rather than an activity's. Every ref,
 * flag and the handler are created with remember inside one composed block, so they reset when the
 * dialog leaves composition. The block builds these values and registers a result launcher for the
 * page rows. It then starts the billing effect, and finally builds SettingsDialogHost and calls
 * it. The consent task is built from the same remembered refs that the host receives, so both work
 * on shared state.
 */
package screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.ComposerBridge
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.composed
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ads2.BillingManager
import app.dialog.DialogViewModel
import app.settings.ConsentFormTask
import app.settings.SettingsDialogHost
import app.settings.RemoveAdsListener
import app.ui.PermissionEffectLambda
import com.briletia.compass.offline.direction.ui.activity.FullScreenDialogsActivity
import kotlin.jvm.internal.Ref

/**
 * The settings dialog's content (CompassHelpers.ShowSettingsDialog hands it setShowDialog, the context, the activity
 * and the changed flags 6). It holds what SettingsDialogHost takes, in its order: the billing manager ref and its
 * listener (RemoveAdsListener, as BillingSetupAction's callers pass), the card fonts and icon tint, the row flags
 * (calibration, user manual, storage progress and message, more apps, legal), the consent ref, retry counter, handler
 * and ConsentFormTask (as ConsentAction and the consent row pass them), the consent-progress state and the package
 * info of the version row; and runs the dialog's DisposableEffect (PermissionEffectLambda case 3: a BillingManager if
 * the ref is empty, then CleanupHandle on dispose); the page rows open their pages in FullScreenDialogsActivity.
 */
class SettingsDialogContent(
    private val setShowDialog: j4.c_2,
    private val context: Context,
    private val activity: Activity,
    private val changed: Int,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composed(composer) {
            // Resolved from the nearest ViewModelStoreOwner, not scoped to this dialog.
            val dialogViewModel = viewModel<DialogViewModel>()
            val isAdReady = remember { mutableStateOf(false) }
            val billingRef = remember { Ref.ObjectRef<Any?>() }
            val billingListener = remember { RemoveAdsListener(activity, billingRef) }
            val calibrationPage = remember { mutableStateOf(false) }
            val userManualPage = remember { mutableStateOf(false) }
            val storageProgress = remember { mutableStateOf(false) }
            val storageMessage = remember { mutableStateOf<String?>(null) }
            val moreAppsPage = remember { mutableStateOf(false) }
            val consentRef = remember { Ref.ObjectRef<Any?>() }
            // The same counter instance goes to the consent task and to the host, so each sees the
            // other's updates.
            val retryCount = remember { Ref.IntRef() }
            // Bound to the main looper, so anything the consent task posts runs on the UI thread.
            val handler = remember { Handler(Looper.getMainLooper()) }
            val consentProgress = remember { mutableStateOf(false) }
            val legalPage = remember { mutableStateOf(false) }
            // Built once from the refs above, so the task and the host share one consent ref,
            // counter, handler and progress flag.
            val consentTask = remember { ConsentFormTask(consentRef, activity, context, handler, retryCount, consentProgress) }
            // The fonts are the default family, and the icon tint is white as the rows' titles.
            val iconTint = androidx.compose.ui.graphics.Color.White.argb
            // Looked up once and remembered for the version row.
            val packageInfo = remember { context.packageManager.getPackageInfo(context.packageName, 0) }
            // The rows that open a page open it in FullScreenDialogsActivity, as the settings screen does.
            val pageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            SettingsPages(userManualPage, calibrationPage, moreAppsPage, legalPage) { type ->
                FullScreenDialogsActivity.activeInstance = type
                pageLauncher.launch(Intent(activity, FullScreenDialogsActivity::class.java))
            }
            // Keyed on Unit, so the billing manager is set up once per entry into composition and
            // released on dispose.
            DisposableEffect(Unit) {
                PermissionEffectLambda(billingRef as Ref.ObjectRef<BillingManager>, activity, billingListener, handler, consentTask)
                    .invoke(this) as androidx.compose.runtime.DisposableEffectResult
            }
            // The host is built and invoked at once. FontFamily.Default fills both font slots, and
            // the white tint is the icon colour.
            SettingsDialogHost(
                activity, setShowDialog, context, isAdReady, dialogViewModel, billingRef, billingListener,
                FontFamily.Default, userManualPage, iconTint, FontFamily.Default,
                calibrationPage, storageProgress, storageMessage, moreAppsPage, consentRef, retryCount, handler,
                consentTask, consentProgress, legalPage, packageInfo
            )()
        }
        // Returns Unit whatever the composed block produced.
        return Unit
    }
}
