package app.ui

import androidx.compose.runtime.DisposableEffectScope
import Q0.a_2
import android.os.CountDownTimer
import androidx.activity.result.ActivityResult
import app.core.HappyClickTimer
import app.core.TimerDisposableResult
import app.dialog.DialogViewModel
import com.google.android.gms.ads.nativead.NativeAdView
import u1.j0_2

/**
 * Runs one of five callbacks chosen by kind. Target and arg must have the types each branch casts
 * to, or a ClassCastException is thrown.
 */
class ScreenCallbacks(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kinds 0 to 3 have their own branches; any other kind takes the timer branch. Kind 4 (a drawWithCache block
     * over app.draw types that the app does not hold; nothing builds it) is left out.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // The result code is not read: any return from the settings screen counts as returned.
            arg as ActivityResult
            (target as DialogViewModel).setSettingsReturned(true)
            Unit
        }
        1 -> AdViewFactory(target)(arg)
        2 -> NativeAdViewFactory(target)(arg)
        3 -> {
            val container = arg as NativeAdView
            val content = target as a_2
            val composeView = j0_2(container.context)

            // The container is emptied first, so repeated calls leave only one compose child.
            container.removeAllViews()
            container.addView(composeView)
            composeView.setContent(
                a_2(1788076028, StateIconContent(3, content, container), true)
            )
            Unit
        }
        else -> {
            arg as DisposableEffectScope
            val countDownTimer = target as CountDownTimer
            countDownTimer.start()
            run {
                // start works on any CountDownTimer, but this cast throws unless the target is a
                // HappyClickTimer.
                val happyClickTimer = countDownTimer as HappyClickTimer
                TimerDisposableResult(happyClickTimer)
            }
        }
    }
}
