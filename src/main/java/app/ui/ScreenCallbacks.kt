package app.ui

import I0.K_2
import I0.W0_2
import Q0.a_2
import Y0.c_2
import a1.f_2
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import app.core.HappyClickTimer
import app.core.TimerDisposableResult
import app.dialog.DialogViewModel
import app.draw.SizedDrawBlock
import app.draw.SizedDrawNode
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.briletia.compass.offline.direction.R
import u1.j0_2

/**
 * Runs one of six callbacks chosen by kind. Target and arg must have the types each branch casts
 * to, or a ClassCastException is thrown.
 */
class ScreenCallbacks(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kinds 0 to 4 have their own branches; any other kind takes the timer branch.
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
                a_2(1788076028, ScreenContentLambda2(3, content, container), true)
            )
            Unit
        }
        4 -> {
            val cacheDrawScope = arg as c_2
            val center = target as SizedDrawNode
            // toInt truncates, so 12.9 becomes 12.
            val r = f_2.d(cacheDrawScope.c.e()).toInt()
            val d = f_2.b(cacheDrawScope.c.e()).toInt()
            cacheDrawScope.b(SizedDrawBlock(center, r, d))
        }
        else -> {
            arg as K_2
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
