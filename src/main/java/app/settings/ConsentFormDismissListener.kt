/*
 * Builds the callback that runs when a consent form is dismissed. A dismissal with an error either
 * schedules a delayed retry through the handler, using up one unit of a shared retry counter, or
 * hides progress and shows the error text as a long toast. A dismissal without an error only hides
 * progress.
 */
package app.settings

import android.content.Context
import android.os.Handler
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.android.ump.ConsentForm
import kotlin.jvm.internal.Ref

internal fun ConsentFormDismissListener(
    reloadCountOnError: Ref.IntRef,
    handler: Handler,
    runnable: ConsentFormTask,
    context: Context,
    showProgressState: MutableState<Boolean>
): ConsentForm.OnConsentFormDismissedListener =
    ConsentForm.OnConsentFormDismissedListener { formError ->
        if (formError != null) {
            try {
                // Error code 3: retry loading the form while retries remain
                if (formError.errorCode == 3 && reloadCountOnError.element > 0) {
                    showProgressState.value = true
                    // The counter is a shared Ref, so each decrement carries over to later
                    // dismissals. Starting at 2, two retries are posted and the third error of
                    // this code reaches the toast branch.
                    reloadCountOnError.element -= 1
                    // The task runs on the handler's thread after 3000 ms. Progress stays visible
                    // until a later dismissal or error lowers it.
                    handler.postDelayed(runnable, 3000L)
                } else {
                    showProgressState.value = false
                    Toast.makeText(context, formError.message, Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                // Any exception thrown while handling the error still ends with progress hidden
                // and the form's message shown.
                e.printStackTrace()
                showProgressState.value = false
                Toast.makeText(context, formError.message, Toast.LENGTH_LONG).show()
            }
        } else {
            showProgressState.value = false
        }
    }

/**
 * The consent form's dismiss listener as its callers build it, with a kind: ConsentFormTask passes 1, ConsentAction
 * 0. Both kinds are the one listener above.
 */
internal fun ConsentFormDismissListener(
    reloadCountOnError: Ref.IntRef,
    handler: Handler,
    runnable: ConsentFormTask,
    context: Context,
    showProgressState: MutableState<Boolean>,
    kind: Int
): ConsentForm.OnConsentFormDismissedListener =
    ConsentFormDismissListener(reloadCountOnError, handler, runnable, context, showProgressState)
