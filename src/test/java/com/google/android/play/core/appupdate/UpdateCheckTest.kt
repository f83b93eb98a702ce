/*
 * Feeds update info straight into ActivityCallback on a running MainActivity and checks two
 * outcomes. The offered version code is stored as the device's maximum, and the custom update
 * screen starts only when the offer meets the stored MinForceCustomVersionCode.
 */
package com.google.android.play.core.appupdate

import android.os.Looper
import app.core.PreferenceStore
import app.core.PromptState
import app.ui.ActivityCallback
import com.briletia.compass.offline.direction.ui.activity.AppUpdateCustomActivity
import com.briletia.compass.offline.direction.ui.activity.MainActivity
import com.google.android.play.core.install.model.UpdateAvailability
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** In this package to build the update info that the Play stand-in keeps package-private. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    @Test
    fun offeredVersionIsStoredAndAForcedMinimumOpensTheCustomUpdateScreen() {
        // Cleared before launch; MainActivity's startup must set it again, as the !! edits below
        // need.
        PreferenceStore.preferences = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains the activities started during launch, so the assertions see only what the
        // callback starts.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        val manager = AppUpdateManagerFactory.create(activity)
        PromptState.dismissed = true
        PreferenceStore.preferences!!.edit().putInt("MinForceCustomVersionCode", 40).commit()

        // An offer of 40 equals the forced minimum of 40, which must open the custom screen.
        ActivityCallback(0, activity, manager).invoke(AppUpdateInfo(40, UpdateAvailability.UPDATE_AVAILABLE))

        assertEquals(40, PreferenceStore.getInAppUpdateMaxVersionCodeOfDevice(activity))
        assertEquals(AppUpdateCustomActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Without a forced minimum above 37 the flow stays in Play's hands: no custom screen.
        PromptState.dismissed = true
        PreferenceStore.preferences!!.edit().putInt("MinForceCustomVersionCode", 22).commit()
        // An offer of 41 against a minimum of 22: the stored maximum still moves to 41, but
        // nothing is started.
        ActivityCallback(0, activity, manager).invoke(AppUpdateInfo(41, UpdateAvailability.UPDATE_AVAILABLE))
        assertEquals(41, PreferenceStore.getInAppUpdateMaxVersionCodeOfDevice(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
