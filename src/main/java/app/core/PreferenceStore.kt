/*
 * Keeps one app-wide SharedPreferences file, opened lazily on first use, and offers typed getters
 * and setters over fixed keys. Every accessor first calls ensurePreferences, which on API 24 and
 * above migrates stored values into device-protected storage through PreferenceMigrator and opens
 * the file there. This guarantees the preferences field is set before any read or write. Getters
 * return a built-in default when a key is absent, and setters write through apply. Many members
 * are aliases giving other screens their own names for the same keys, so two names can read or
 * write one stored value.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Build
import android.util.Log
import storage.PreferenceMigrator

/**
 * A Kotlin object, so the preferences field is shared by the whole process.
 */
object PreferenceStore {
    // Reference to shared preferences
    var preferences: SharedPreferences? = null

    // Callers reach the store as `instance`, and its file as `sharedPreferences` or `pref`.
    val instance: PreferenceStore get() = this
    /**
     * Both return the same field, so they are null until ensurePreferences has run at least once.
     */
    val sharedPreferences: SharedPreferences? get() = preferences
    val pref: SharedPreferences? get() = preferences

    // Getters
    fun getEventCount(context: Context): Int {
        ensurePreferences(context)
        // A missing key gives 0. If the key holds a value of another type, getInt throws
        // ClassCastException.
        return if (preferences!!.contains("EventCount")) preferences!!.getInt("EventCount", 0) else 0
    }

    fun getGpsDenied(context: Context): Boolean {
        ensurePreferences(context)
        return if (preferences!!.contains("GPSDeny")) preferences!!.getBoolean("GPSDeny", false) else false
    }

    fun getHappyClick(context: Context): Boolean {
        ensurePreferences(context)
        return if (preferences!!.contains("happyclick")) preferences!!.getBoolean("happyclick", false) else false
    }

    fun getInAppUpdateLatestVersionCode(context: Context): Int {
        ensurePreferences(context)
        // Version codes default to 1 rather than 0 when never stored.
        return if (preferences!!.contains("InAppUpdateLatestVersionCode")) preferences!!.getInt("InAppUpdateLatestVersionCode", 1) else 1
    }

    fun getInAppUpdateLaunchCount(context: Context): Int {
        ensurePreferences(context)
        return if (preferences!!.contains("InAppUpdateLaunchCount")) preferences!!.getInt("InAppUpdateLaunchCount", 0) else 0
    }

    fun getInAppUpdateMaxVersionCodeOfDevice(context: Context): Int {
        ensurePreferences(context)
        return if (preferences!!.contains("InAppUpdateMaxVersionCodeOfDevice")) preferences!!.getInt("InAppUpdateMaxVersionCodeOfDevice", 1) else 1
    }

    fun getAppReview(context: Context): Boolean {
        ensurePreferences(context)
        return if (preferences!!.contains("appreview")) preferences!!.getBoolean("appreview", false) else false
    }

    fun getOnBoardingAccepted(context: Context): Boolean {
        ensurePreferences(context)
        return if (preferences!!.contains("OnBoardingAccepted")) preferences!!.getBoolean("OnBoardingAccepted", false) else false
    }

    fun getLaunchCount(context: Context): Int {
        ensurePreferences(context)
        return if (preferences!!.contains("LAUNCH_CNT")) preferences!!.getInt("LAUNCH_CNT", 0) else 0
    }

    fun getLocationCoordinateOption(context: Context): Int {
        ensurePreferences(context)
        // The default 1 selects the decimal-degrees style in LocationViewModel's formatters.
        return if (preferences!!.contains("LocationCoordinateOption")) preferences!!.getInt("LocationCoordinateOption", 1) else 1
    }

    fun getLocationDeny(context: Context): Boolean {
        ensurePreferences(context)
        return if (preferences!!.contains("LocationDeny")) preferences!!.getBoolean("LocationDeny", false) else false
    }

    fun getPreviousSelectLanguage(context: Context): String? {
        ensurePreferences(context)
        // The return type is nullable because of getString's signature, but an absent key yields
        // "en".
        return if (preferences!!.contains("PreviousSelectLanguage")) preferences!!.getString("PreviousSelectLanguage", "en") else "en"
    }

    fun getRateUsLaunchCount(context: Context): Int {
        ensurePreferences(context)
        return if (preferences!!.contains("rateuslaunchcount")) preferences!!.getInt("rateuslaunchcount", 0) else 0
    }

    fun getRemoveAdsAll(context: Context): Boolean {
        ensurePreferences(context)
        return if (preferences!!.contains("RemoveAdsall")) preferences!!.getBoolean("RemoveAdsall", false) else false
    }

    fun getSelectLanguage(context: Context): String? {
        ensurePreferences(context)
        return if (preferences!!.contains("SelectLanguage")) preferences!!.getString("SelectLanguage", "en") else "en"
    }

    fun getTermsAndPrivacy(context: Context): Boolean {
        ensurePreferences(context)
        // This is the only flag here that defaults to true, so a fresh install reports the first
        // ads option as selected through isFirstOptionSelected.
        return if (preferences!!.contains("TermsAndPrivacy")) preferences!!.getBoolean("TermsAndPrivacy", true) else true
    }

    fun getUnhappyCount(context: Context): Int {
        ensurePreferences(context)
        return if (preferences!!.contains("unhappycount")) preferences!!.getInt("unhappycount", 0) else 0
    }

    // Setters
    fun setCoordinate(context: Context, coordinate: String?) {
        ensurePreferences(context)
        val editor = preferences!!.edit()
        // No getter in this object reads "cordinate" back. Passing null makes putString act as a
        // remove of the key.
        editor.putString("cordinate", coordinate)
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting a write failure.
        editor.apply()
    }

    fun setEventCount(context: Context, count: Int) {
        ensurePreferences(context)
        val editor = preferences!!.edit()
        editor.putInt("EventCount", count)
        editor.apply()
    }

    fun setGpsDenied(context: Context, denied: Boolean) {
        ensurePreferences(context)
        val editor = preferences!!.edit()
        editor.putBoolean("GPSDeny", denied)
        editor.apply()
    }

    fun setInAppUpdateLaunchCount(context: Context, count: Int) {
        ensurePreferences(context)
        val editor = preferences!!.edit()
        editor.putInt("InAppUpdateLaunchCount", count)
        editor.apply()
    }

    fun setAppReview(context: Context, reviewed: Boolean) {
        ensurePreferences(context)
        val editor = preferences!!.edit()
        editor.putBoolean("appreview", reviewed)
        editor.apply()
    }

    fun setRateUsLaunchCount(context: Context, count: Int) {
        ensurePreferences(context)
        val editor = preferences!!.edit()
        editor.putInt("rateuslaunchcount", count)
        editor.apply()
    }

    fun setSelectLanguage(context: Context, set: String) {
        ensurePreferences(context)
        val editor = preferences!!.edit()
        editor.putString("SelectLanguage", set)
        editor.apply()
    }

    fun setTermsAndPrivacy(context: Context, accepted: Boolean) {
        ensurePreferences(context)
        val editor = preferences!!.edit()
        editor.putBoolean("TermsAndPrivacy", accepted)
        editor.apply()
    }

    // The device has internet, as AppSupport checks it
    fun isConnected(context: Context): Boolean = app.support.AppSupport.hasInternetCapability(context)

    // Location services are on (GPS or network provider)
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider being on counts as enabled, so a device with only network location
        // returns true.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    // Other names callers use for the members above: the rate-us prompt's shown count is
    // unhappycount (LikeUsDialogAction raises it each time the prompt closes), the session flag
    // that start-up and a task completion clear is "appreview" (set just before a review is
    // requested), the remove-ads purchase is "RemoveAdsall".
    fun getRateUsShownCount(context: Context) = getUnhappyCount(context)
    /**
     * setSessionFlag and saveFlag both write "appreview", the same key that isReviewDue reads.
     */
    fun setSessionFlag(context: Context, flag: Boolean) = setAppReview(context, flag)
    fun saveFlag(context: Context, flag: Boolean) = setAppReview(context, flag)
    /**
     * isAdFree and isActive both read "RemoveAdsall" and return false until it is stored.
     */
    fun isAdFree(context: Context) = getRemoveAdsAll(context)
    // RatingContent's exit dialog: the remove-ads purchase is active (its native ad shows while it is not)
    fun isActive(context: Context) = getRemoveAdsAll(context)
    fun getLanguage(context: Context) = getSelectLanguage(context)
    // The language list page's stored option (FullScreenDialogsActivity)
    fun getSelectedOption(context: Context) = getSelectLanguage(context)
    // The ads choice group's first option (personalised ads) is "TermsAndPrivacy" = true (PrivacyDialog's agree;
    // PromoApps.buildAdRequest then adds no npa/rdp extras).
    fun isFirstOptionSelected(context: Context) = getTermsAndPrivacy(context)

    // The review counting (AppSupport.updateLaunchCounter, requestReview) under the rate-us keys:
    // due once "appreview" is set before a review request, disabled once "happyclick" is set,
    // stage = unhappycount (0-3), counter = EventCount, sessions = rateuslaunchcount.
    fun isReviewDue(context: Context) = getAppReview(context)
    fun isReviewDisabled(context: Context) = getHappyClick(context)
    /**
     * The stage and getRateUsShownCount read the same "unhappycount" key, so raising one raises
     * the other.
     */
    fun getReviewStage(context: Context) = getUnhappyCount(context)
    fun getReviewCounter(context: Context) = getEventCount(context)
    /**
     * Writes "EventCount", the key that getReviewCounter and getEventCount both read.
     */
    fun setReviewCounter(context: Context, count: Int) = setEventCount(context, count)
    fun getSessionCount(context: Context) = getRateUsLaunchCount(context)

    // Other names callers use for ensurePreferences
    fun init(context: Context) = ensurePreferences(context)
    /**
     * All four aliases run the same initialisation, which returns at once after the first call.
     */
    fun initPreferences(context: Context) = ensurePreferences(context)
    fun ensureLoaded(context: Context) = ensurePreferences(context)
    fun initialize(context: Context) = ensurePreferences(context)

    // Initialize shared preferences
    fun ensurePreferences(context: Context) {
        // The field is set once and never replaced, so contexts passed in later calls do not
        // change which storage is used.
        if (preferences == null) {
            var storageContext = context
            // Device-protected storage, available from API 24, can be read before the user unlocks
            // the device after boot.
            if (Build.VERSION.SDK_INT >= 24) {
                // Migrate preferences from default storage to device-protected storage
                storageContext = context.createDeviceProtectedStorageContext()
                // A failed migration is only logged; the file is still opened in device-protected
                // storage.
                if (!PreferenceMigrator.migrate(storageContext, context)) {
                    Log.w("SharedPreference", "Failed to migrate shared preferences.")
                }
            }
            // Below API 24 storageContext is still the caller's context, so the file lives in
            // normal credential-protected storage.
            preferences = storageContext.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        }
    }
}
