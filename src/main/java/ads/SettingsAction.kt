/*
 * Runs a settings action chosen by kind. Kinds 0 and 1 read a stored default ad code and return
 * it. Any other kind logs an analytics event and, when not throttled, opens a share chooser whose
 * text links to this app's store page.
 */
package ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.core.PreferenceStore
import app.support.AppSupport
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Random

/**
 * A callback whose kind picks the action. Kinds 0 and 1 return stored default codes, and any other
 * kind shares the app.
 */
class SettingsAction(val context: Context, val kind: Int) : () -> Any?{
    override fun invoke(): Any? {
        val store = PreferenceStore.instance
        when (kind){
            0->{
                var value: String? = "ac"
                store.ensurePreferences(context)
                // Returns "ac" when BANNERADSDFULT is absent, and kind 1 does the same with
                // NATIVEADSDFULT. The value comes back typed as Any?, so callers must cast it.
                if (store.preferences!!.contains("BANNERADSDFULT")) {
                    value = store.preferences!!.getString("BANNERADSDFULT", "ac")
                }
                return value
            }
            1-> {
                var value: String? = "ac"
                store.ensurePreferences(context)
                if (store.preferences!!.contains("NATIVEADSDFULT")) {
                    value = store.preferences!!.getString("NATIVEADSDFULT", "ac")
                }
                return value
            }
            // Kinds 2 and 3 are the like-us page's rows, which LikeUsContent runs as LikeUsOptionAction; nothing builds
            // them here.
            else -> {
                // The event is logged on every call before the throttle check, so suppressed taps
                // are counted too.
                FirebaseAnalytics.getInstance(context).logEvent("Setting_Share_Clk", Bundle())
                // The share goes ahead only when AppSupport.postOnceDelayed(800L) returns true.
                if (AppSupport.postOnceDelayed(800L)) {
                    // nextInt(3) yields 0, 1 or 2. Both 1 and 2 pick share_4 and 0 picks share_3,
                    // so share_4 is chosen about two times in three. The body is that text
                    // followed by the store link built from this app's package name.
                    var shareBody: String = (when (Random().nextInt(3)) {
                        1 -> context.resources.getString(R.string.share_4)
                        2 -> context.resources.getString(R.string.share_4)
                        else -> context.resources.getString(R.string.share_3)
                    }) + " \n https://play.google.com/store/apps/details?id=" + context
                        .packageName + "\n"

                    val shareIntent = Intent(Intent.ACTION_SEND)

                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        "Digital Compass: Map & GPS"
                    )
                    shareIntent.putExtra(Intent.EXTRA_TITLE, "thought it would be helpful!")

                    context.startActivity(
                        Intent.createChooser(shareIntent, "")
                    )
                }
            }
        }
        // Kinds 0 and 1 return early, so only the share kinds reach this Unit result.
        return Unit
    }
}
