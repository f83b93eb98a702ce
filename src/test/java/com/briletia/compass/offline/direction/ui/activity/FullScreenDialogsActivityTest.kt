package com.briletia.compass.offline.direction.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.platform.ComposeView
import app.core.PreferenceStore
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
import screens.FullScreenDialogType

@RunWith(RobolectricTestRunner::class)
class FullScreenDialogsActivityTest {
    private lateinit var controller: ActivityController<FullScreenDialogsActivity>
    private val activity: FullScreenDialogsActivity get() = controller.get()

    /** Opens the page as SettingsActivity.openFullScreenDialog does: activeInstance first, then the launch. */
    private fun open(type: FullScreenDialogType) {
        FullScreenDialogsActivity.activeInstance = type
        controller = Robolectric.buildActivity(FullScreenDialogsActivity::class.java).setup()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val root: UiNode
        get() = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    private fun click(label: String) {
        val node = root.findLabel(label)!!
        // The clickable node is the label itself or the button / card around it.
        val target = root.walk().filter { it.isClickable() && it.walk().contains(node) }.last()
        assertTrue(target.click())
        idle()
    }

    @After
    fun clear() {
        FullScreenDialogsActivity.activeInstance = null
    }

    @Test
    fun eachPageOpensWithItsContentAndClosingReturnsAResult() {
        val expected = mapOf(
            FullScreenDialogType.HELP to listOf("Help", "User Manual", "Calibrate Compass"),
            FullScreenDialogType.FEEDBACK to listOf("Not happy with the app", "Poor visibility", "Shows the wrong location", "I need help"),
            FullScreenDialogType.TERMS_AND_PRIVACY to listOf("Terms and Privacy", "Privacy Policy", "Show personalized ads", "Show non-personalized ads"),
            FullScreenDialogType.MORE_APPS to listOf("More Apps", "Flashlight", "Calculator", "Mirror"),
            FullScreenDialogType.LANGUAGE to listOf("Language"),
            FullScreenDialogType.CALIBRATION to listOf("Calibrate Compass", "Move your phone in a figure 8 to improve accuracy"),
        )
        for ((type, texts) in expected) {
            open(type)
            println("== $type\n" + root.dump())
            assertTrue("$type: ${root.texts()}", root.texts().containsAll(texts))
            // The page's close icon (its top bar's, or the feedback page's own).
            assertTrue(root.find { it.type == "IconButton" }!!.click())
            idle()
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aToolTileOpensTheInstalledAppElseItsStorePage() {
        val flashlight = "com.example.apps.flashlight"
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = flashlight
            applicationInfo = ApplicationInfo().apply { packageName = flashlight }
        })
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(flashlight)
        pm.addResolveInfoForIntent(launch, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = flashlight; name = "$flashlight.Main" }
        })
        open(FullScreenDialogType.MORE_APPS)

        click("Flashlight")
        val opened = shadowOf(activity).nextStartedActivity!!
        assertEquals(flashlight, opened.component?.packageName ?: opened.`package`)

        click("Calculator")
        val store = shadowOf(activity).nextStartedActivity!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!, store.dataString!!.startsWith("market://details?id=com.example.apps.calculator.free.app"))
    }

    @Test
    fun theAdsChoiceIsKeptAcrossRecompositionAndStored() {
        val context = RuntimeEnvironment.getApplication()
        PreferenceStore.setTermsAndPrivacy(context, true)
        open(FullScreenDialogType.TERMS_AND_PRIVACY)
        fun checked() = root.findAll { it.type == "RadioButton" }.map { it["checked"] }
        assertEquals(listOf(true, false), checked())

        click("Show non-personalized ads")
        assertEquals(listOf(false, true), checked())
        assertFalse(PreferenceStore.getTermsAndPrivacy(context))

        // Personalised asks first; confirming picks and stores it.
        click("Show personalized ads")
        assertEquals(listOf(false, true), checked())
        val confirm = root.findAll { it.type == "Button" && it.texts() == listOf("Show personalized ads") }.last()
        confirm.click()
        idle()
        assertEquals(listOf(true, false), checked())
        assertTrue(PreferenceStore.getTermsAndPrivacy(context))
    }
}
