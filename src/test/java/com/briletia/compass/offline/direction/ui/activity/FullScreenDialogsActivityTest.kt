/*
 * Opens FullScreenDialogsActivity once for each FullScreenDialogType and checks its texts, the
 * tool-grid tiles, the ads-choice radio buttons and the close icon. The type reaches the activity
 * through the static activeInstance, which open sets before the build and clear resets after each
 * test. The helpers find nodes in the Compose tree and click them, idling the main looper after
 * every click so that recompositions and posted work finish before the next assertion.
 */
package com.briletia.compass.offline.direction.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import app.core.PreferenceStore
import com.briletia.compass.offline.direction.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import screens.FullScreenDialogType
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FullScreenDialogsActivityTest {
    private lateinit var controller: ActivityController<FullScreenDialogsActivity>
    private val activity: FullScreenDialogsActivity get() = controller.get()
    private val root: UiNode
        get() = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    /** Opens the page as its caller does: activeInstance first, then the launch. */
    private fun open(type: FullScreenDialogType) {
        FullScreenDialogsActivity.activeInstance = type
        controller = Robolectric.buildActivity(FullScreenDialogsActivity::class.java).setup()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A node's click returns false when it did not take the click, which fails the test here. The
     * idle runs only after a successful click.
     */
    private fun click(node: UiNode) = assertTrue(node.click()).also { idle() }

    /** The clickable node around [label] (the label itself or its button / row). */
    private fun clickLabel(label: String) {
        val node = root.findLabel(label)!!
        // Keeps every clickable node whose subtree contains the label, then clicks the last one
        // that walk returns.
        click(root.walk().filter { it.isClickable() && it.walk().contains(node) }.last())
    }

    /** The open / install button of the tools-grid tile named [name]. */
    private fun tileButton(name: String) =
        root.findAll { it.type == "Card" && name in it.texts() }.last().find { it.type == "OutlinedButton" }!!

    @After
    fun clear() {
        // activeInstance is static and outlives the activity, so without this reset a type set in
        // one test would remain for later tests in the same process.
        FullScreenDialogsActivity.activeInstance = null
    }

    @Test
    fun pagesOpenByTypeTilesOpenAppsOrStorePagesAndTheAdsChoiceIsKept() {
        val context = RuntimeEnvironment.getApplication()
        val flashlight = "com.example.apps.flashlight"
        val pm = shadowOf(context.packageManager)
        // Installs the flashlight package with a launcher activity, so the Flashlight tile sees an
        // installed app it can open. The calculator package is never installed, so its tile takes
        // the install path.
        pm.installPackage(PackageInfo().apply { packageName = flashlight; applicationInfo = ApplicationInfo().apply { packageName = flashlight } })
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(flashlight),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = flashlight; name = "$flashlight.Main" } })
        // The stored ads choice is true, which is why the personalised radio button starts checked
        // below: [true, false].
        PreferenceStore.setTermsAndPrivacy(context, true)
        val expected = mapOf(
            FullScreenDialogType.HELP to listOf("Help", "User Manual", "Calibrate Compass"),
            FullScreenDialogType.FEEDBACK to listOf("Not happy with the app", "Poor visibility", "Shows the wrong location", "I need help"),
            FullScreenDialogType.TERMS_AND_PRIVACY to listOf("Terms and Privacy", "Privacy Policy", "Show personalized ads", "Show non-personalized ads"),
            FullScreenDialogType.MORE_APPS to listOf("More Apps", "Flashlight", "Open", "Calculator", "Install", "Mirror"),
            FullScreenDialogType.LANGUAGE to listOf("Language", "English"),
            FullScreenDialogType.CALIBRATION to listOf("Calibrate Compass", "Move your phone in a figure 8 to improve accuracy"),
        )
        // Each pass opens a new activity. The one from the previous pass was destroyed at the end
        // of that pass.
        for ((type, texts) in expected) {
            open(type)
            println("== $type\n" + root.dump())
            // containsAll allows extra texts and ignores their order. On failure, the message
            // shows the type and every text found on the page.
            assertTrue("$type: ${root.texts()}", root.texts().containsAll(texts))
            when (type) {
                FullScreenDialogType.MORE_APPS -> {
                    // Installed: the tile opens the app.
                    click(tileButton("Flashlight"))
                    assertEquals(flashlight, shadowOf(activity).nextStartedActivity!!.component!!.packageName)
                    // Not installed: the tile asks first (with that app's icon); Yes opens its store page.
                    click(tileButton("Calculator"))
                    val dialog: Dialog = ShadowDialog.getLatestDialog()
                    assertEquals(R.drawable.my_files_calculator,
                        shadowOf((dialog.findViewById<ImageView>(R.id.img_icon))!!.drawable).createdFromResId)
                    dialog.findViewById<android.view.View>(R.id.txtYes)!!.performClick()
                    // The looper clock is moved forward 150 ms, not merely idled, so that work
                    // delayed after the Yes click runs before the started intent is read.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
                    val store = shadowOf(activity).nextStartedActivity!!
                    // startsWith allows anything after the package id. On failure, the message
                    // shows the full data string.
                    assertTrue(store.dataString!!, store.dataString!!.startsWith("market://details?id=com.example.apps.calculator.free.app"))
                }
                FullScreenDialogType.TERMS_AND_PRIVACY -> {
                    // Reads the checked property of each RadioButton in tree order: personalised
                    // first, then non-personalised.
                    fun checked() = root.findAll { it.type == "RadioButton" }.map { it["checked"] }
                    assertEquals(listOf(true, false), checked())
                    // The pick is stored and stays picked through the recompositions that follow.
                    clickLabel("Show non-personalized ads")
                    assertEquals(listOf(false, true), checked())
                    // The non-personalised pick is stored as false.
                    assertFalse(PreferenceStore.getTermsAndPrivacy(context))
                    // Personalised asks first: its confirm dialog recomposes the page, the pick stays.
                    clickLabel("Show personalized ads")
                    // Picking personalised opens a confirm dialog instead of storing the choice
                    // right away, so the radio buttons still read [false, true] while the dialog
                    // is open.
                    assertTrue(root.find { it.type == "Dialog" } != null)
                    assertEquals(listOf(false, true), checked())
                }
                else -> {}
            }
            // The page's close icon returns to its caller with a result.
            click(root.find { it.type == "IconButton" }!!)
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // Each activity is taken through pause, stop and destroy before the next type is
            // opened.
            controller.pause().stop().destroy()
        }
    }
}
