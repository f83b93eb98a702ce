/*
 * Checks when a HappyClickTimer tick raises the rating prompt. The timer reads the launch, event
 * and unhappy counters from PreferenceStore. Two launches and two events show the prompt and set
 * PromptState.prompted. With three unhappy answers and a validated network, the prompt is skipped,
 * and a happy click and a due review are recorded instead.
 */
package app.core

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class HappyClickTimerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Built without setup, so none of the activity's lifecycle callbacks run.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    @Before
    fun reset() {
        // Both are static: clearing them makes each test reopen the preferences and start
        // unprompted.
        PreferenceStore.preferences = null
        PromptState.prompted = false
    }

    private fun store(launches: Int, events: Int, unhappy: Int) {
        PreferenceStore.ensurePreferences(context)
        PreferenceStore.preferences!!.edit()
            .putInt("LAUNCH_CNT", launches).putInt("EventCount", events).putInt("unhappycount", unhappy).commit()
    }

    @Test
    fun promptShowsOnlyAfterTwoLaunchesAndTwoEvents() {
        val show = mutableStateOf(false)
        store(launches = 1, events = 2, unhappy = 0)
        HappyClickTimer(context, activity, show).onTick(0)
        // One launch is below the threshold, even with two events counted.
        assertFalse(show.value)

        store(launches = 2, events = 2, unhappy = 0)
        HappyClickTimer(context, activity, show).onTick(0)
        assertTrue(show.value)
        assertTrue(PromptState.prompted)
    }

    @Test
    fun afterThreeUnhappyAnswersTheReviewIsRequestedInsteadOfThePrompt() {
        // Robolectric's network is not validated by default, so it is marked online before the
        // review path is tried.
        Network.online(context)
        val show = mutableStateOf(false)
        store(launches = 3, events = 2, unhappy = 3)
        HappyClickTimer(context, activity, show).onTick(0)
        // Lets anything the tick posted to the main looper run before the results are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(show.value)
        assertTrue(PreferenceStore.getHappyClick(context))
        assertTrue(PreferenceStore.isReviewDue(context))
    }
}
