/*
 * Checks the rating prompt on the compass screen. Each test seeds the counters past their
 * thresholds, goes online and adds a rotation sensor. It then starts MainActivity and lets five
 * seconds pass so the prompt timer has ticked, and searches the Compose tree. Happy records the
 * choice, makes a review due and keeps the prompt away for good. Unhappy and back both count an
 * unhappy answer and close it.
 */
package app.settings

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import app.core.Network
import app.core.PreferenceStore
import app.core.PromptState
import com.briletia.compass.offline.direction.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import java.time.Duration

/** The compass screen asks "do you like the app?" once the counters reach their thresholds. */
@RunWith(RobolectricTestRunner::class)
class LikeUsDialogTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity

    @Before
    fun reset() {
        // The preferences and the prompted flag are static, so each test clears them.
        PreferenceStore.preferences = null
        PromptState.prompted = false
    }

    /**
     * Moves the main looper's clock forward, running timers and posts that fall due within that
     * time.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The compass screen with two launches and two events counted, online, after the prompt timer ticked. */
    private fun compassScreen(): UiNode {
        PreferenceStore.ensurePreferences(context)
        // Two launches and two events reach the prompt's threshold. The rate-us launch count
        // starts at 3 so its reset to 0 can be seen.
        PreferenceStore.preferences!!.edit().putInt("LAUNCH_CNT", 2).putInt("EventCount", 2).putInt("rateuslaunchcount", 3).commit()
        Network.online(context)
        val sensors = context.getSystemService(SensorManager::class.java)!!
        // Gives the compass screen a rotation vector sensor to register with.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        advance(5)
        // The activity's content holds a ComposeView as its first child, and that view's root node
        // is what the tests search.
        return (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root
    }

    /** The innermost clickable node holding the image described [description]. */
    private fun UiNode.choice(description: String): UiNode? =
        findAll { it.isClickable() && it.walk().any { n -> n["description"] == description } }.lastOrNull()

    @Test
    fun happyRecordsItAsksForAReviewAndIsNotAskedAgain() {
        val root = compassScreen()
        // The tree dump is the failure message, so a missing choice shows what was on screen.
        assertNotNull(root.dump(), root.choice("happy"))
        assertNotNull(root.dump(), root.choice("unhappy"))

        root.choice("happy")!!.click()
        advance(1)
        assertTrue(PreferenceStore.getHappyClick(context))
        // The review request needs "appreview" (AppSupport.requestReview); the ads choice is left alone.
        assertTrue(PreferenceStore.isReviewDue(context))
        // Happy leaves the TermsAndPrivacy key unwritten.
        assertFalse(PreferenceStore.preferences!!.contains("TermsAndPrivacy"))
        assertNull(root.dump(), root.choice("happy"))

        // With the static flag cleared and eight more seconds for the timer, the prompt still
        // stays away, so the happy answer itself keeps it hidden.
        PromptState.prompted = false
        advance(8)
        assertNull(root.dump(), root.choice("happy"))
    }

    @Test
    fun unhappyCountsAndResetsTheCounters() {
        val root = compassScreen()
        root.choice("unhappy")!!.click()
        advance(1)
        assertEquals(1, PreferenceStore.getUnhappyCount(context))
        // Unhappy clears the event and rate-us counts that led to the prompt.
        assertEquals(0, PreferenceStore.getEventCount(context))
        assertEquals(0, PreferenceStore.getRateUsLaunchCount(context))
        assertFalse(PreferenceStore.getHappyClick(context))
        assertFalse(PreferenceStore.isReviewDue(context))
        assertNull(root.dump(), root.choice("happy"))
    }

    @Test
    fun backClosesItAsTheCloseIconDoes() {
        val root = compassScreen()
        // Back is taken by the prompt: it counts as unhappy and closes the prompt, and the
        // activity stays open.
        activity.onBackPressed()
        advance(1)
        assertEquals(1, PreferenceStore.getUnhappyCount(context))
        assertNull(root.dump(), root.choice("happy"))
        assertFalse(activity.isFinishing)
    }
}
