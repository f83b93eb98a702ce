package app.settings

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.material3.Card
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.text.font.FontFamily
import app.ads2.AdLoader2
import app.core.Network
import app.core.PreferenceStore
import app.core.PromptState
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import screen.ComposeHost
import java.time.Duration

/** The settings dialog's About card, composed as ConsentScreenLayout does (a Card's content). */
@RunWith(RobolectricTestRunner::class)
class AboutCardTest {
    init {
        PreferenceStore.preferences = null
    }

    private val moreApps = mutableStateOf(false)
    private val consentProgress = mutableStateOf(false)
    private val legal = mutableStateOf(false)
    private val host = ComposeHost { activity ->
        val manager = remember { Ref.ObjectRef<Any?>() }
        val retries = remember { Ref.IntRef() }
        val handler = remember { Handler(Looper.getMainLooper()) }
        val task = remember { ConsentFormTask(manager, activity, activity, handler, retries, consentProgress) }
        Card(content = AboutCard(FontFamily.Default, activity, activity, 0xFF000000, FontFamily.Default, moreApps, manager,
            retries, handler, task, consentProgress, legal, activity.packageManager.getPackageInfo(activity.packageName, 0)))
    }

    private fun click(label: String) {
        host.root.findAll { it.isClickable() && it.walk().any { n: UiNode -> n.text == label } }.last().click()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun rowsOpenTheStoreTheShareSheetThePagesAndThePrivacyChoice() {
        println(host.root.dump())
        PromptState.enabled = true
        AdLoader2.instance = null
        Network.online(host.activity)
        val started = shadowOf(host.activity)

        click("Rate Us")
        assertEquals("https://play.google.com/store/apps/details?id=" + host.activity.packageName, started.nextStartedActivity.dataString)
        click("Share App")
        val share = started.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=" + host.activity.packageName))
        click("More Apps")
        click("Terms and Privacy")
        assertTrue(moreApps.value && legal.value)
        // Consent unknown: the info update runs, the task polls, then the app's privacy dialog opens.
        click("Personalized Ad Experience")
        assertTrue(ShadowDialog.getLatestDialog() is PrivacyDialog && !consentProgress.value)
    }
}
