/*
 * Checks the two buttons of AppUpdateCustomActivity. The close button finishes the screen and
 * resets PromptState.dismissed to false. The update button starts a VIEW intent for this package's
 * store page, and the screen stays open.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import app.core.PromptState
import com.briletia.compass.offline.direction.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUpdateCustomActivityTest {
    /**
     * JUnit creates a new test-class instance for every test method, so each test gets its own
     * activity that setup has already brought to resumed.
     */
    private val activity = Robolectric.buildActivity(AppUpdateCustomActivity::class.java).setup().get()

    @Test
    fun closeFinishesAndClearsThePendingUpdateCheck() {
        // Set to true first, so that the assertFalse below can only pass if the close click
        // cleared it.
        PromptState.dismissed = true
        activity.findViewById<View>(R.id.close_btn)!!.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(PromptState.dismissed)
    }

    @Test
    fun updateOpensThePlayStorePageOfThisApp() {
        activity.findViewById<View>(R.id.update)!!.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName), intent.data)
        assertFalse(activity.isFinishing)
    }
}
