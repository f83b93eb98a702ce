package app.ui

import runtime.Composer
import runtime.updateChangedFlags
import util.TrieIndexUtils
import app.task.drawCompassDial
import app.task.drawCompassLabel
import effects.EffectHelper
import ads.AdComposables
import ui.ContentOwner
import com.google.android.gms.ads.nativead.NativeAd
import kotlin.jvm.functions.Function2

@Suppress("UNUSED_PARAMETER")
class SwitchingComposableLambda(
            val capturedArg: Any,
        val changedFlags: Int,
        val caseIndex: Int
    ) : Function2<Composer, Int, Any?> {
        /**
         * caseIndex picks one of five bodies, and any value above 3 casts the captured argument to
         * NativeAd. changed is ignored; each case passes the stored flags with bit 0 set.
         */
        override fun invoke(composer: Composer, changed: Int): Any? = when (caseIndex) {
            0 -> drawCompassLabel(capturedArg as ContentOwner, composer, updateChangedFlags(changedFlags or 1)).let { Unit }
            1 -> drawCompassDial(capturedArg as ContentOwner, composer, updateChangedFlags(changedFlags or 1)).let { Unit }
            2 -> EffectHelper.render(capturedArg as ContentOwner, composer, updateChangedFlags(changedFlags or 1)).let { Unit }
            3 -> TrieIndexUtils.renderContent(capturedArg as ContentOwner, composer, updateChangedFlags(changedFlags or 1)).let { Unit }
            else -> AdComposables.showNativeAd(capturedArg as NativeAd, composer, updateChangedFlags(changedFlags or 1)).let { Unit }
        }
    }
