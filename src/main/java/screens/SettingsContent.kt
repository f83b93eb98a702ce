/*
 * Composes the settings screen inside the scaffold's inner padding. invoke remembers local states
 * for the ad flag, the billing ref and listener, the page flags, the storage message and the
 * package info. It then starts the billing effect, wires the page launches, and finally builds
 * SettingsLayout and applies it to the padding. The consent ref, retry counter, handler, retry
 * task and loading flag come from the activity, not from remember.
 */
package screens

import android.content.Intent
import android.os.Handler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ads2.BillingManager
import app.core.PreferenceStore
import app.dialog.DialogViewModel
import app.ui.PermissionEffectLambda
import app.settings.ConsentFormTask
import app.settings.SettingsLayout
import app.settings.RemoveAdsListener
import com.briletia.compass.offline.direction.ui.activity.SettingsActivity
import consent.ConsentManager
import kotlin.jvm.internal.Ref
import theme.AppColors
import theme.ThemeViewModel
import theme.appFontFamily

/**
 * The settings screen's body: the settings body (SettingsLayout: the remove-ads header, the info,
 * permissions and about cards) on the activity's own state. The consent row works on the activity's consent ref,
 * retry count, handler, retry task and loading flag; the storage row's progress is the saved flag; the rows that
 * open a page (user manual, calibration, more apps, legal) open it in FullScreenDialogsActivity through the
 * activity's launcher. The ad dialog shows while the dialog view model's flag is set. Billing is set up and closed
 * as the settings dialog does it. The fonts are the app's, the icon tint the theme's icon colour.
 */
class SettingsContent(
    private val dialogState: State<Boolean>,
    private val activity: SettingsActivity,
    settingsState: State<Boolean>,
    settingsViewModel: DialogViewModel,
    private val dialogViewModel: DialogViewModel,
    private val showActivityDialog: MutableState<Boolean>,
    showInfoDialog: MutableState<Boolean>,
    private val colors: AppColors,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    dialogResultState: MutableState<Boolean>,
    showSettingsDialog: MutableState<Boolean>,
    private val savedState: MutableState<Boolean>,
    preferencesViewModel: PreferenceStore,
    themeState: State<AppColors>,
    themeViewModel: ThemeViewModel,
    private val consentManagerRef: Ref.ObjectRef<ConsentManager?>,
    private val isLoading: MutableState<Boolean>,
    private val retryCount: Ref.IntRef,
    retryDelay: Ref.IntRef,
    private val mainHandler: Handler,
    private val retryTaskRef: Ref.ObjectRef<Any?>,
) : @Composable (PaddingValues) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // These remembered values last while this composable stays in composition and start fresh
        // when it re-enters.
        val isAdReady = remember { mutableStateOf(false) }
        // Starts empty. The disposable effect and RemoveAdsListener receive this same ref, so the
        // listener works on the manager the effect places there.
        val billingRef = remember { Ref.ObjectRef<Any?>() }
        val billingListener = remember { RemoveAdsListener(activity, billingRef) }
        val userManualPage = remember { mutableStateOf(false) }
        val calibrationPage = remember { mutableStateOf(false) }
        val storageMessage = remember { mutableStateOf<String?>(null) }
        val moreAppsPage = remember { mutableStateOf(false) }
        val legalPage = remember { mutableStateOf(false) }
        // Looked up once and remembered; the version row reads from this object.
        val packageInfo = remember { activity.packageManager.getPackageInfo(activity.packageName, 0) }
        // The retry ref must already hold a ConsentFormTask when this composes; a null or any
        // other type throws on the cast.
        val consentTask = retryTaskRef.element as ConsentFormTask
        // Keyed on Unit, so billing is set up on the first composition and released on dispose,
        // not on every recomposition.
        DisposableEffect(Unit) {
            PermissionEffectLambda(billingRef as Ref.ObjectRef<BillingManager>, activity, billingListener, mainHandler, consentTask)
                .invoke(this) as DisposableEffectResult
        }
        // The lambda receives the chosen page type and opens it in FullScreenDialogsActivity
        // through the activity's launcher.
        SettingsPages(userManualPage, calibrationPage, moreAppsPage, legalPage) { type ->
            SettingsActivity.openFullScreenDialog(launcher as ManagedActivityResultLauncher<Intent, *>, activity, type)
        }
        // Restarts whenever the flag changes. It only ever sets showActivityDialog to true, never
        // to false.
        LaunchedEffect(dialogState.value) {
            if (dialogState.value) showActivityDialog.value = true
        }
        // The argument order is SettingsLayout's. appFontFamily fills both font slots, and the
        // theme's icon colour is passed as its argb value. The built layout is then called with
        // the inner padding.
        SettingsLayout(
            activity, isAdReady, activity, dialogViewModel, billingRef, billingListener,
            appFontFamily, userManualPage, colors.iconColor.argb, appFontFamily,
            calibrationPage, savedState, storageMessage, moreAppsPage,
            consentManagerRef as Ref.ObjectRef<Any?>, retryCount, mainHandler, consentTask, isLoading, legalPage, packageInfo
        )(innerPadding)
    }
}
