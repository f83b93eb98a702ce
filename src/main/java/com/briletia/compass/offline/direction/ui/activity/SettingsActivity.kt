/*
 * Hosts the settings screen in Jetpack Compose and connects its view models, dialog flags and
 * consent-retry state to one Scaffold. onCreate makes the system bars transparent, tags
 * Crashlytics and sets Settings as content. Settings builds the flags, an activity-result launcher
 * and a ConsentRetryTask, then passes them to SettingsContent. The task, SettingsContent and the
 * privacy helpers share the same Ref holders, so a change made by one is seen by the others.
 * Companion helpers log analytics events, open FullScreenDialogsActivity, and show the privacy
 * options form or fall back to the terms screen.
 */
package com.briletia.compass.offline.direction.ui.activity

import E0.l_2
import Y0.p_2
import ads.BannerAdManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.SystemBarStyle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.OutlinedIconToggleButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import consent.ConsentManager
import dialogs.InfoDialog
import dialogs.LoadingDialog
import dialogs.SettingsDialog
import kotlin.jvm.internal.Ref
import screens.ConsentRetryTask
import screens.DialogDismissAction
import screens.FullScreenDialogType
import screens.PageReturnedCallback
import screens.PrivacyOptionsDismissListener
import screens.ResourceComposable
import screens.SectionCardContent
import screens.SettingsActivityAction
import screens.SettingsContent
import screens.SettingsDialogDismiss
import screens.SettingsTopBar
import screens.TextComposable
import theme.LocalAppColors
import theme.rememberThemeViewModel
import viewmodel.rememberDialogViewModel
import viewmodel.rememberPreferencesViewModel

/**
 * Compose settings activity; it also drops the shared banner ad view when the screen width
 * changes.
 */
class SettingsActivity : AppCompatActivity() {

    /**
     * Lazily resolves to the activity itself; the JvmName keeps the generated getter from clashing
     * on the JVM with the explicit getContext below.
     */
    @get:JvmName("lazyContext") private val context: Context by lazy { this }
    @get:JvmName("lazyActivity") private val activity: Activity by lazy { this }
    fun getActivity(): Activity {
        return this.activity
    }

    fun getContext(): Context {
        return this.context
    }

    /**
     * If there is no BannerAdManager instance, or the width is unchanged, nothing happens;
     * rotating from 411 dp to 891 dp records 891 and destroys and clears the old ad view, so no
     * view sized for 411 dp stays in use.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val newWidthDp = newConfig.screenWidthDp
        BannerAdManager.instance?.let { mgr ->
            if (mgr.screenWidthDp != newWidthDp) {
                mgr.screenWidthDp = newWidthDp
                val adView = mgr.adView
                adView.value?.destroy()
                adView.value = null
            }
        }
    }

    companion object {
        /**
         * Exposed as a static field by JvmField; its value is the constant 0.
         */
        @JvmField
        val defaultIndex = 0

        @JvmStatic
        fun logEvent(activity: SettingsActivity, eventName: String) {
            // The Bundle is empty, so the event carries its name and no parameters.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity.getContext())
            val bundle = Bundle()
            firebaseAnalytics.logEvent(eventName, bundle)
        }

        @JvmStatic
        fun openFullScreenDialog(
            launcher: ManagedActivityResultLauncher<Intent, *>,
            context: SettingsActivity,
            module: FullScreenDialogType
        ) {
            // The static activeInstance must be set before launching, because the Intent carries
            // no extras saying which dialog to show; the result is delivered to the launcher's
            // callback.
            FullScreenDialogsActivity.activeInstance = module
            launcher.launch(Intent(context.getContext(), FullScreenDialogsActivity::class.java))
        }

        @JvmStatic
        fun showPrivacyOptions(
            consentInformation: Ref.ObjectRef<ConsentManager?>,
            activity: SettingsActivity,
            consentState: MutableState<Boolean>,
            retryCount: Ref.IntRef,
            mainHandler: Handler,
            isRequesting: Ref.ObjectRef<Any?>,
            privacyLauncher: ManagedActivityResultLauncher<Intent, *>
        ) {
            // Requires consentInformation.element to be filled beforehand; if it is still null,
            // the !! throws a NullPointerException before any form is shown.
            if (consentInformation.element!!.consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
            ) {
                val manager = consentInformation.element!!
                // The listener receives the retry counter, state, handler and retry task holder,
                // so its dismissal handling can use the same shared values as the screen.
                val afterShown = PrivacyOptionsDismissListener(retryCount, consentState, mainHandler, isRequesting, activity)

                try {
                    UserMessagingPlatform.showPrivacyOptionsForm(activity.getActivity(), afterShown)
                } catch (e: Exception) {
                    // If showing the form throws, the dismissal path runs anyway with a null
                    // error, so the follow-up steps match a normal close.
                    afterShown.onConsentFormDismissed(null)
                    e.printStackTrace()
                }

            } else {
                // When the privacy options are not required, the flag is cleared and the in-app
                // terms and privacy screen opens instead.
                consentState.value = false
                openFullScreenDialog(
                    privacyLauncher,
                    activity,
                    FullScreenDialogType.TERMS_AND_PRIVACY
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val statusBarStyle = SystemBarStyle.auto(
            Color.Transparent.toArgb(),
            Color.Transparent.toArgb()
        )

        val navigationBarStyle = SystemBarStyle.auto(
            Color.Transparent.toArgb(),
            Color.Transparent.toArgb()
        )

        // Runs before super.onCreate; with transparent colours for both light and dark, the bars
        // stay transparent in either theme.
        enableEdgeToEdge(statusBarStyle, navigationBarStyle)
        super.onCreate(savedInstanceState)
        // Crash reports recorded while this screen is active carry this key.
        FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "SettingsActivity")
        setContent {
            Settings()
        }
    }

    @Composable
    fun Settings() {
        val colors = LocalAppColors.current
        val settingsViewModel = rememberDialogViewModel()
        val themeViewModel = rememberThemeViewModel()
        val preferencesViewModel = rememberPreferencesViewModel()
        val dialogViewModel = rememberDialogViewModel()
        val themeState = themeViewModel.uiState.collectAsState()
        val dialogState = dialogViewModel.uiState.collectAsState()
        val settingsState = settingsViewModel.uiState.collectAsState()
        // Saveable values whose initialiser is a SettingsActivityAction built with this activity
        // and an integer code.
        val savedState = rememberSaveable(init = SettingsActivityAction<MutableState<Boolean>>(this, 0))
        val dialogResultState = rememberSaveable(init = SettingsActivityAction<MutableState<Boolean>>(this, 3))
        // Shared with the consent retry task and the privacy options callbacks
        val consentManagerRef = Ref.ObjectRef<ConsentManager?>()
        // These Ref holders are plain locals, so each recomposition creates new ones: the count
        // restarts at 5, the delay at 20, and the handler and task holder are rebuilt.
        val retryCount = Ref.IntRef()
        retryCount.element = 5
        val retryDelay = Ref.IntRef()
        retryDelay.element = 20
        val mainHandler = Handler(Looper.getMainLooper())
        val retryTaskRef = Ref.ObjectRef<Any?>()
        // The info dialog and loading flags use rememberSaveable, so they survive activity
        // recreation.
        val showInfoDialog = rememberSaveable { mutableStateOf(false) }
        val isLoading = rememberSaveable { mutableStateOf(false) }
        // Uses remember only, so it survives recomposition but not activity recreation, unlike the
        // saveable flags.
        val showSettingsDialog = remember { mutableStateOf(false) }

        if (showInfoDialog.value) {
            InfoDialog(null, onDismiss = { showInfoDialog.value = false })
        }
        if (isLoading.value) {
            // Drawn directly in this composition at 150 dp, outside the Scaffold, whenever
            // isLoading is true.
            CircularProgressIndicator(
                modifier = Modifier.size(150.dp),
                color = colors.primaryColor,
                trackColor = colors.secondaryColor
            )
        }
        if (showSettingsDialog.value) {
            SettingsDialog(onDismiss = SettingsDialogDismiss(showSettingsDialog, 1, dialogResultState, this))
        }

        val showActivityDialog = rememberSaveable { mutableStateOf(false) }
        if (showActivityDialog.value) {
            val activity = getActivity()
            // LoadingDialog gets the activity and a dismiss action built with code 4, the dialog
            // view model and this flag.
            LoadingDialog(activity, DialogDismissAction(4, dialogViewModel, showActivityDialog))
        }

        // Results of pages started through this launcher go to PageReturnedCallback together with
        // settingsViewModel.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), PageReturnedCallback(settingsViewModel, 2))
        // The task is stored in retryTaskRef and is also given retryTaskRef, so the task,
        // SettingsContent and the privacy listener all reach the same instance.
        retryTaskRef.element = ConsentRetryTask(
            consentManagerRef,
            retryDelay,
            mainHandler,
            retryTaskRef,
            isLoading,
            this,
            retryCount,
            launcher
        )
        // Back presses go to a SettingsActivityAction with code 2 instead of the default back
        // behaviour.
        BackHandler(onBack = SettingsActivityAction(this, 2))
        // SettingsContent receives every flag, view model and shared Ref built above, so changes
        // made inside the content reach the dialogs and the retry task declared here.
        Scaffold(
            topBar = SettingsTopBar(this, 0),
            content =
                SettingsContent(
                    dialogState,
                    this,
                    settingsState,
                    settingsViewModel,
                    dialogViewModel,
                    showActivityDialog,
                    showInfoDialog,
                    colors,
                    launcher,
                    dialogResultState,
                    showSettingsDialog,
                    savedState,
                    preferencesViewModel,
                    themeState,
                    themeViewModel,
                    consentManagerRef,
                    isLoading,
                    retryCount,
                    retryDelay,
                    mainHandler,
                    retryTaskRef
                )
        )
    }

    /**
     * Wraps a section in a full-width card with 15 dp horizontal padding, 20 percent rounded
     * corners and the theme's primary colour; SectionCardContent draws the title resource and then
     * the given content.
     */
    @Composable
    fun drawSection(
        modifier: Modifier = Modifier,
        title: Int,
        content: @Composable () -> Unit
    ) {
        val theme = LocalAppColors.current
        Card(
            modifier = modifier
                .padding(horizontal = 15.dp)
                .fillMaxWidth(1f),
            shape = RoundedCornerShape(20),
            colors = CardDefaults.cardColors(containerColor = theme.primaryColor),
            content = SectionCardContent(title, theme, content)
        )
    }

    /**
     * Renders one settings row; the supporting text appears only when description is non-null, and
     * when enabled is false, clicks are ignored while the row is still drawn.
     */
    @Composable
    fun SettingItem(
        icon: Int,
        title: Int,
        description: String? = null,
        enabled: Boolean = true,
        onClick: () -> Unit = {}
    ) {
        val theme = LocalAppColors.current
        // A null description yields null supporting content, so ListItem shows no second line.
        val supportingContent = if (description != null) {
            TextComposable(description, 0)
        } else {
            null
        }
        val itemColors = ListItemDefaults.colors(
            containerColor = Color.Transparent,
            headlineColor = theme.textColor,
            leadingIconColor = theme.iconColor,
            supportingColor = theme.subTextColor
        )
        ListItem(
            headlineContent = ResourceComposable(title, 2),
            modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
            supportingContent = supportingContent,
            leadingContent = ResourceComposable(icon, 3),
            trailingContent = null,
            colors = itemColors
        )
    }

    /**
     * Icon toggle whose checked state is controlled entirely by the caller through checked and
     * onCheckedChange; checked uses the theme's secondary colour as container, unchecked stays
     * transparent.
     */
    @Composable
    fun ToggleSwitch(icon: Int, checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
        val theme = LocalAppColors.current
        OutlinedIconToggleButton(
            checked = checked,
            onCheckedChange = onCheckedChange,
            shape = RoundedCornerShape(10),
            colors = IconButtonDefaults.outlinedIconToggleButtonColors(
                containerColor = Color.Transparent,
                contentColor = theme.textColor,
                disabledContainerColor = Color(p_2.k),
                disabledContentColor = theme.textColor.copy(alpha = l_2.e),
                checkedContainerColor = theme.secondaryColor,
                checkedContentColor = Color(p_2.f)
            ),
            content = ResourceComposable(icon, 4)
        )
    }
}
