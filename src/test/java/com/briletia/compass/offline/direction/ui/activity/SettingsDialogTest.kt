/*
 * Robolectric tests of the settings dialog opened from the compass screen's gear and of the
 * consent form task behind its ad row. The companion's helpers open the dialog, find it by its
 * "Settings" text and click rows inside it, each step followed by a second of main-looper time.
 * One test walks the permission, keep-screen-on and page rows. Another checks the store, share and
 * privacy rows and how the privacy choice changes the next ad request. The last runs
 * ConsentFormTask by hand to check its delayed retry.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.content.Intent
import android.widget.RadioButton
import ads.PromoApps
import app.ads2.ConsentManager
import app.core.Network
import app.core.PromptState
import app.settings.ConsentFormTask
import app.settings.PrivacyDialog
import app.settings.R
import com.google.ads.mediation.admob.AdMobAdapter
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import app.core.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import screens.FullScreenDialogType
import java.time.Duration
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class SettingsDialogTest {
    companion object {
        /**
         * Each call moves the clock a whole second, so delays in the dialog's actions run out
         * before the next check.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        fun settings(root: UiNode): UiNode? = root.find { it.type == "Dialog" && it.texts().contains("Settings") }

        /** The compass screen with its settings open through the gear. */
        fun openSettings(activity: MainActivity): UiNode {
            idle()
            val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root
            root.find { it.type == "IconButton" && it.walk().any { n -> n["description"] == "Settings" } }!!.click()
            idle()
            return root
        }

        fun clickRow(root: UiNode, label: String) {
            // The search stays inside the dialog, so labels on the screen behind it can't match;
            // last() throws when the row is missing.
            settings(root)!!.findAll { it.isClickable() && it.walk().any { n -> n.text == label } }.last().click()
            idle()
        }
    }

    @Test
    fun gearOpensTheSettingsWhoseRowsDoWhatTheySay() {
        // Cleared so the keep-screen-on value lands in this test's preferences, not an earlier
        // test's.
        PreferenceStore.preferences = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = openSettings(activity)
        val texts = settings(root)!!.texts()
        for (row in listOf("\$2.99", "Restore Purchase", "User Manual", "Calibrate Compass", "Storage Permission",
            "Display Over Other Apps", "Language", "Rate Us", "Share App", "More Apps", "Personalized Ad Experience",
            "Terms and Privacy", "Version 1.0")) assertTrue(row, texts.contains(row))

        clickRow(root, "Storage Permission")
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:" + activity.packageName, details.dataString)

        settings(root)!!.find { it.type == "Switch" }!!.click()
        idle()
        // Kotlin's infix and binds tighter than !=, so this tests that the window's flags include
        // FLAG_KEEP_SCREEN_ON.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        // The switch must also store its choice under "KeepScreenOn".
        assertTrue(PreferenceStore.preferences!!.getBoolean("KeepScreenOn", false))

        for ((row, page) in listOf("User Manual" to FullScreenDialogType.HELP, "Calibrate Compass" to FullScreenDialogType.CALIBRATION,
            "More Apps" to FullScreenDialogType.MORE_APPS, "Terms and Privacy" to FullScreenDialogType.TERMS_AND_PRIVACY)) {
            clickRow(root, row)
            // These rows start their page for a result, so the started-for-result queue is read;
            // activeInstance names which page.
            assertEquals(FullScreenDialogsActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
            // The row label is the failure message, naming the row that opened the wrong page.
            assertEquals(row, page, FullScreenDialogsActivity.activeInstance)
        }

        settings(root)!!.find { it.type == "IconButton" && it.walk().any { n -> n["description"] == "Back" } }!!.click()
        idle()
        assertNull(root.dump(), settings(root))
    }

    @Test
    fun aboutRowsOpenTheStoreTheShareSheetAndThePrivacyChoiceThatTheAdRequestsRead() {
        PreferenceStore.preferences = null
        // Reset so no consent manager kept from an earlier test is reused.
        ConsentManager.instance = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Network.online(activity)
        PromptState.enabled = true
        val root = openSettings(activity)
        val started = shadowOf(activity)

        clickRow(root, "Rate Us")
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.packageName, started.nextStartedActivity.dataString)
        clickRow(root, "Share App")
        // Share App starts a wrapping intent; the actual share intent travels in its EXTRA_INTENT.
        val share = started.nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=" + activity.packageName))

        // Consent was gathered on the first resume; where privacy options are not required the app's own privacy
        // dialog opens, and its choice is what the next ad request reads (no personalised ads while declined).
        activity.getSharedPreferences("ump_stand_in", 0).edit().putString("privacy_options_requirement", "NOT_REQUIRED").commit()
        clickRow(root, "Personalized Ad Experience")
        val privacy = ShadowDialog.getLatestDialog() as PrivacyDialog
        privacy.findViewById<RadioButton>(R.id.radio_disagree)!!.performClick()
        // The store's currency (USD, from opening the settings) asks for restricted data processing.
        assertEquals(1, PromoApps.buildAdRequest(activity).getNetworkExtrasBundle(AdMobAdapter::class.java)!!.getInt("rdp"))
        privacy.findViewById<RadioButton>(R.id.radio_agree)!!.performClick()
        // Agreeing removes the AdMob extras bundle altogether, so the lookup returns null.
        assertNull(PromoApps.buildAdRequest(activity).getNetworkExtrasBundle(AdMobAdapter::class.java))
    }

    @Test
    fun theConsentFormTaskRunBeforeItsConsentManagerIsStoredTriesAgainASecondLater() {
        ConsentManager.instance = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Empty at first, so the task's first run finds no manager.
        val manager = Ref.ObjectRef<Any?>()
        val loading = mutableStateOf(true)
        // Runs the task once, synchronously, while the reference is still empty; the handler on
        // the main looper is where a retry can be posted.
        ConsentFormTask(manager, activity, activity, Handler(Looper.getMainLooper()), Ref.IntRef(), loading).run()
        // Stored only after the first run, so only a retry can find it.
        manager.element = ConsentManager.getInstance(activity)
        // A second of looper time covers the one-second retry the test name describes.
        idle()
        // Consent was gathered on the first resume: the privacy options form opens, and its dismissal ends the loading.
        assertEquals(false, loading.value)
    }
}
