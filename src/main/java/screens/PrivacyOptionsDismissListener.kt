package screens

import android.os.Handler
import androidx.compose.runtime.MutableState
import app.settings.ConsentFormDismissListener
import app.settings.ConsentFormTask
import com.briletia.compass.offline.direction.ui.activity.SettingsActivity
import com.google.android.ump.ConsentForm
import kotlin.jvm.internal.Ref

/**
 * The settings screen's name for the consent-form dismiss listener: error 3 posts the retry task in [task] again while
 * [retryCount] allows, other errors hide the progress and show the message, no error hides the progress.
 */
fun PrivacyOptionsDismissListener(
    retryCount: Ref.IntRef,
    consentState: MutableState<Boolean>,
    mainHandler: Handler,
    task: Ref.ObjectRef<Any?>,
    activity: SettingsActivity,
): ConsentForm.OnConsentFormDismissedListener =
    ConsentFormDismissListener(retryCount, mainHandler, task.element as ConsentFormTask, activity, consentState)
