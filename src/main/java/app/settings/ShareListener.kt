package app.settings

import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import com.google.android.ump.ConsentForm
import kotlin.jvm.internal.Ref

/**
 * The consent form's dismiss listener as its callers build it, with a kind: ConsentFormTask as ShareListener (kind 1),
 * ConsentAction as ConsentFormDismissListener (kind 0). Both kinds are the one listener in ConsentFormDismissListener.kt.
 */
internal fun ShareListener(
    reloadCountOnError: Ref.IntRef,
    handler: Handler,
    runnable: ConsentFormTask,
    context: Context,
    showProgressState: MutableState<Boolean>,
    kind: Int
): ConsentForm.OnConsentFormDismissedListener =
    ConsentFormDismissListener(reloadCountOnError, handler, runnable, context, showProgressState)

internal fun ConsentFormDismissListener(
    reloadCountOnError: Ref.IntRef,
    handler: Handler,
    runnable: ConsentFormTask,
    context: Context,
    showProgressState: MutableState<Boolean>,
    kind: Int
): ConsentForm.OnConsentFormDismissedListener =
    ShareListener(reloadCountOnError, handler, runnable, context, showProgressState, kind)
