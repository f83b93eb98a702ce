/*
 * Checks the consent screen GDPRActivity. Accepting stores the onboarding flag, counts one launch,
 * starts MainActivity and finishes. Back finishes the screen without storing anything or starting
 * another one. reset drops the preferences object held by PreferenceStore before each test, so
 * every test starts without it.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.core.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GDPRActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun reset() {
        PreferenceStore.preferences = null
    }

    private fun open(): GDPRActivity {
        val activity = Robolectric.buildActivity(GDPRActivity::class.java).setup().get()
        // The idle lets the Compose content compose before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun screen(activity: GDPRActivity) =
        (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    @Test
    fun acceptStoresTheChoiceAndOpensTheCompass() {
        val activity = open()
        val root = screen(activity)
        // The expected text comes from the string resource, so the check follows the current
        // wording. The tree dump is the failure message.
        assertTrue(root.dump(), root.texts().contains(context.getString(com.briletia.compass.offline.direction.R.string.gdpr_text)))
        root.find { it.type == "Button" }!!.click()
        assertTrue(PreferenceStore.getOnBoardingAccepted(context))
        // Starting from a launch count of zero, a single accept leaves the count at 1.
        assertEquals(1, PreferenceStore.getLaunchCount(context))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backClosesWithoutAccepting() {
        val activity = open()
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        assertFalse(PreferenceStore.getOnBoardingAccepted(context))
        // Null means the activity started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
