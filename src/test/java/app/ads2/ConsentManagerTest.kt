/*
 * Checks the consent path from an unknown status. A fresh ConsentManager asks for consent, and the
 * form is shown and dismissed on the main looper. Once consent is obtained, ads may be requested
 * and analytics collection is on. The singleton and analytics state are reset first because both
 * outlive a single test.
 */
package app.ads2

import android.app.Activity
import android.os.Looper
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.ConsentCompleteCallback

@RunWith(RobolectricTestRunner::class)
class ConsentManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun unknownStatusGathersConsentAndObtainedConsentTurnsAnalyticsOn() {
        // Clearing the singleton makes getInstance build a new manager that starts from UNKNOWN,
        // rather than reuse one left by another test.
        ConsentManager.instance = null
        FirebaseAnalytics.resetForTests()
        val analytics = FirebaseAnalytics.getInstance(activity)
        // Collection starts off, so the last assertion shows that consent turned it on.
        analytics.setAnalyticsCollectionEnabled(false)
        val manager = ConsentManager.getInstance(activity)
        assertEquals(ConsentStatus.UNKNOWN, manager.consentInformation.consentStatus)

        // As MainActivity.onResume does for status 0 or 2.
        manager.requestConsent(activity, ConsentCompleteCallback(activity, 7))
        // gathering is already true before the looper runs, so the request is marked in flight at
        // once, while the info update and the form wait for the idle below.
        assertTrue(manager.gathering)
        shadowOf(Looper.getMainLooper()).idle()

        // The info update asked for consent, the form was shown and dismissed.
        assertEquals(ConsentStatus.OBTAINED, manager.consentInformation.consentStatus)
        assertTrue(manager.ready && manager.formDismissed)
        assertFalse(manager.gathering)
        assertTrue(manager.canRequestAds())
        assertTrue(analytics.analyticsCollectionEnabled)
    }
}
