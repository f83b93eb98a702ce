/*
 * Exercises the remove-ads purchase against the billing test hooks. A purchase delivered to
 * BillingManager is stored and acknowledged, and it stops interstitial loading. Buying from the
 * settings with no purchase shows a failure dialog whose confirm button restarts MainActivity. The
 * restore action finds a past purchase only when one exists. Each test starts with no purchases,
 * empty preferences and interstitials switched on, so every result comes from the billing path
 * alone.
 */
package app.ads2

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import ads.InterstitialAdManager
import app.core.PreferenceStore
import app.settings.BillingSetupAction
import app.settings.RemoveAdsListener
import com.android.billingclient.api.BillingTestHooks
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.briletia.compass.offline.direction.ui.activity.MainActivity
import com.briletia.compass.offline.direction.ui.activity.SettingsDialogTest
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class RemoveAdsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val looper = shadowOf(Looper.getMainLooper())
    private val product = "com.briletia.compass.offline.direction.removeads"
    /**
     * Holds the billing manager that BillingSetupAction creates; the restore test reads it back
     * from here and casts it.
     */
    private val billingRef = Ref.ObjectRef<Any?>()
    private val listener = RemoveAdsListener(activity, billingRef)

    @Before
    fun freshStore() {
        BillingTestHooks.clearPurchases()
        PreferenceStore.preferences = null
        PreferenceStore.ensurePreferences(activity)
        PreferenceStore.preferences!!.edit().clear().commit()
        // Interstitials are on, so an ad that fails to load afterwards is due to the stored
        // remove-ads flag, not to this setting.
        settings.AdConfig.showInterstitialAds = true
    }

    private fun removeAdsStored() = PreferenceStore.getRemoveAdsAll(activity)

    /**
     * Idles the looper so the asynchronous callback has filled the list before it is returned; if
     * the callback never runs, the list stays empty.
     */
    private fun ownedPurchases(manager: BillingManager): List<Purchase> {
        var owned: List<Purchase> = emptyList()
        manager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build()) { _, p -> owned = p }
        looper.idle()
        return owned
    }

    @Test
    fun purchaseFlowResultStoresRemoveAdsAcknowledgesItAndAdsAreNoLongerRequested() {
        val manager = BillingManager(activity, listener)
        // Lets the client's connection settle before a purchase is added and queried.
        looper.idle()
        BillingTestHooks.addPurchase(product)
        // Play answers the purchase flow through the manager as the client's purchases listener.
        manager.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), manager::onPurchasesUpdated)
        looper.idle()

        assertTrue(removeAdsStored())
        assertTrue(ownedPurchases(manager).single().isAcknowledged)
        // A new manager reads the stored flag itself: preloadAd neither starts a load nor keeps an
        // ad.
        val interstitials = InterstitialAdManager()
        interstitials.preloadAd(activity)
        looper.idle()
        assertFalse(interstitials.isLoading)
        assertNull(interstitials.loadedAd)
    }

    @Test
    fun openingTheSettingsQueriesTheProductAndBuyingWithoutAPurchaseShowsTheFailureDialog() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val settings = SettingsDialogTest.openSettings(main)
        // Opening the settings connected and asked for the product: the price is the store's.
        assertEquals("$0.99", PreferenceStore.preferences!!.getString("PURCHASEVALUE", null))

        // No purchase was added, so buying ends in failure: the flag stays off and an alert is
        // shown.
        SettingsDialogTest.clickRow(settings, "$2.99")
        assertFalse(removeAdsStored())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        looper.idle()
        assertFalse(dialog.isShowing)
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The restart carries both flags, so MainActivity comes up in a fresh task with the old
        // one cleared.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)
        assertFalse(removeAdsStored())
    }

    @Test
    fun restoreReadsAPastPurchaseAndFindsNoneWhenThereIsNone() {
        BillingSetupAction(activity, billingRef, listener, activity, 1).invoke()
        looper.idle()
        // First run with no purchase on record: nothing is restored.
        assertFalse(removeAdsStored())

        BillingTestHooks.addPurchase(product)
        // A second action after the purchase is added finds it, stores the flag and acknowledges
        // it.
        BillingSetupAction(activity, billingRef, listener, activity, 1).invoke()
        looper.idle()
        assertTrue(removeAdsStored())
        assertTrue(ownedPurchases(billingRef.element as BillingManager).single().isAcknowledged)
    }
}
