/*
 * Launches one activity under Robolectric and follows the chain of activities it starts inside
 * this package, printing each screen as an indented text tree. start builds the first intent from
 * a system property and drives each activity through setup and an idle main looper. It then drains
 * every intent the activity started and takes the first one aimed at this package as the next hop.
 * screenOf and dumpView turn the content view into text, and each ComposeView subtree is printed
 * by its own dump.
 */
package com.briletia.compass.offline.direction

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app under Robolectric, as the README says (not a test: surefire's patterns do not match its name).
 * Builds SplashActivity, or the activity named by -Dactivity=, runs the main looper, follows each started
 * activity and prints its screen and the intents it started.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // A missing or blank property falls back to SplashActivity. A name with a dot is used as a
        // full class name; any other name is resolved under ui.activity, so "MainActivity" becomes
        // com.briletia.compass.offline.direction.ui.activity.MainActivity.
        val name = System.getProperty("activity")?.takeIf { it.isNotBlank() } ?: "SplashActivity"
        var intent: Intent? = Intent().setClassName(
            "com.briletia.compass.offline.direction",
            if (name.contains('.')) name else "com.briletia.compass.offline.direction.ui.activity.$name",
        )
        // Robolectric keeps no launcher icon (Android gives the default one); the camera screen's overlay draws it.
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, app.packageManager.defaultActivityIcon)
        var hops = 0
        // hops++ compares before it increments, so hops 0 to 3 pass: at most four activities are
        // built, even when two screens keep starting each other.
        while (intent != null && hops++ < 4) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Idling runs the work the activity posted during setup, so the printed screen and the
            // started intents include its effects.
            shadowOf(Looper.getMainLooper()).idle()
            println("=== ${type.simpleName}${if (activity.isFinishing) " (finishing)" else ""}")
            println(screenOf(activity))
            var next: Intent? = null
            // Drains every started intent so that all of them are printed. Only the first one
            // whose component is in this package becomes the next hop; when there is none, intent
            // becomes null and the outer loop stops.
            while (true) {
                val started = shadowOf(activity).nextStartedActivity ?: break
                println("started: $started")
                if (next == null && started.component?.packageName == activity.packageName) next = started
            }
            intent = next
        }
    }

    companion object {
        fun screenOf(activity: Activity): String {
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return "(no content)"
            return dumpView(content, "")
        }

        private fun dumpView(view: View, indent: String): String {
            // Compose content has no child Views to walk, so its own dump is indented to this
            // depth instead.
            if (view is ComposeView) return view.dump().prependIndent(indent)
            val sb = StringBuilder(indent).append(view.javaClass.simpleName)
            // getResourceEntryName throws for an id with no resource entry; runCatching then
            // leaves the id out and keeps the rest of the line.
            if (view.id != View.NO_ID) runCatching { sb.append(" id=").append(view.resources.getResourceEntryName(view.id)) }
            if (view is TextView) sb.append(" text=\"").append(view.text).append('"')
            sb.append('\n')
            // Each level of children is indented two more spaces than its parent.
            if (view is ViewGroup) for (i in 0 until view.childCount) sb.append(dumpView(view.getChildAt(i), "$indent  "))
            return sb.toString()
        }
    }
}
