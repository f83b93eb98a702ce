/*
 * Robolectric tests of the standalone settings screen: its rows, the page a row opens, the back
 * button and the consent row. start clears the preference store, then builds and resumes
 * SettingsActivity. click finds a clickable node containing the label, presses it and lets time
 * pass. The page opened is identified both by the started intent and by the static
 * FullScreenDialogsActivity.activeInstance, which the after hook resets between tests.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import app.ads2.ConsentManager
import app.core.Network
import app.core.PreferenceStore
import app.core.PromptState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screens.FullScreenDialogType
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * Each call moves the clock 900 ms, so delayed work after a click also runs.
     */
    private val idle = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900)) }

    private fun start(): Pair<SettingsActivity, UiNode> {
        PreferenceStore.preferences = null
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        return activity to (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root
    }

    @After
    fun clear() {
        FullScreenDialogsActivity.activeInstance = null
    }

    private fun click(root: UiNode, label: String) {
        // last() takes the final clickable that holds the label and throws when none does.
        root.findAll { it.isClickable() && it.walk().any { n -> n.text == label } }.last().click()
        idle()
    }

    @Test
    fun showsTheSettingsRowsOpensTheirPagesAndBackFinishes() {
        val (activity, root) = start()
        // Prints the tree to the test output, showing which rows rendered.
        println(root.dump())
        val texts = root.texts()
        for (row in listOf("Settings", "\$2.99", "User Manual", "Calibrate Compass", "Storage Permission", "Language",
            "Rate Us", "Share App", "More Apps", "Personalized Ad Experience", "Terms and Privacy", "Version 1.0"))
            assertTrue(row, texts.contains(row))

        click(root, "User Manual")
        assertEquals(FullScreenDialogsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(FullScreenDialogType.HELP, FullScreenDialogsActivity.activeInstance)

        root.find { it.type == "IconButton" && it.walk().any { n -> n["description"] == "Back" } }!!.click()
        idle()
        assertTrue(activity.isFinishing)
    }

    /** The consent row's retry task ends on the activity's terms and privacy page when no privacy options form is required. */
    @Test
    fun consentWithoutAPrivacyOptionsFormOpensTheTermsPage() {
        val (activity, root) = start()
        // Set after start: online, prompts enabled and no stored consent manager when the row is
        // clicked.
        Network.online(activity)
        PromptState.enabled = true
        ConsentManager.instance = null
        // commit writes synchronously, so the "NOT_REQUIRED" value is stored before the click.
        activity.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE).edit()
            .putString("privacy_options_requirement", "NOT_REQUIRED").commit()
        click(root, "Personalized Ad Experience")
        // Three seconds of looper time lets the row's retry task run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(FullScreenDialogsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(FullScreenDialogType.TERMS_AND_PRIVACY, FullScreenDialogsActivity.activeInstance)
        // No progress indicator may remain once the terms page has opened.
        assertNull(root.find { it.type == "Progress" })
    }
}
