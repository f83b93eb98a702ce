/*
 * Runs one of two actions for a GoogleRedirectDialog, picked by id. Id 0 only dismisses it. Any
 * other id opens the store listing for the dialog's package with a referrer carrying the dialog's
 * screen name, then dismisses.
 */
package app.settings

import android.content.Intent
import android.net.Uri

class DialogAction(val parent: GoogleRedirectDialog, val id: Int) : Runnable {
    override fun run() {
        when (id) {
                0 -> {
                    parent.dismiss()
                }
                else -> {
                    val dialog = this.parent
                    val screenName: String? = dialog.screenName
                    val packageName: String? = dialog.packageName
                    val activity = dialog.activity
                    // Open the store app, falling back to the web listing
                    try {
                        // The referrer value is percent-encoded so its inner parameters stay
                        // inside the one referrer query value. If this start throws, the same link
                        // is retried as a web URL. An exception from that second start is not
                        // caught, so dismiss is then skipped.
                        activity!!.startActivity(
                            Intent(
                                "android.intent.action.VIEW", Uri.parse(
                                    "market://details?id=" + packageName + "&referrer"
                                            + "=" + "utm_source%3DSA%" + "26" + "utm_campaign%3D" + screenName
                                )
                            )
                        )
                    } catch (ex: java.lang.Exception) {
                        activity!!.startActivity(
                            Intent(
                                "android.intent.action.VIEW", Uri.parse(
                                    "https://play.google.com/store/apps/details?id=" + packageName + "&referrer"
                                            + "=" + "utm_source%3DSA%" + "26" + "utm_campaign%3D" + screenName
                                )
                            )
                        )
                    }
                    dialog.dismiss()
                }
        }
    }
}
