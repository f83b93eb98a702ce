/*
 * formError is null when gathering ended without an error; the single method lets a lambda stand
 * in for it.
 */
package app.ads2

import com.google.android.ump.FormError

/**
 * Told once consent gathering ends, with the form or update error, or null. gatherConsent takes it
 * as a Kotlin lambda (LoadBannerTask) and as an object (app.ads.AdLoadListener), so it is a fun
 * interface.
 */
fun interface ConsentGatheringListener {
    fun onGatheringComplete(formError: FormError?)
}
