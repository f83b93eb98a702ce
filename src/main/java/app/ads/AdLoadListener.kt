/*
 * kind is stored but never read; the interface method the caller fires decides how first, second
 * and third are cast. An instance built with review arguments must only be used as the
 * OnCompleteListener, and one built with consent arguments only as the ConsentGatheringListener,
 * or the casts throw ClassCastException.
 */
package app.ads

import ads.NativeAdLoader
import android.app.Activity
import android.content.Context
import app.ads2.ConsentManager
import app.ads2.ConsentGatheringListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.ump.FormError

/**
 * A callback picked by kind (first, kind, second, third). Kind 10 (AppSupport.requestReview:
 * ReviewManager, Activity, Context) hears the in-app review request; once the review info is there, the review flow
 * is launched on the activity. Kinds 6 and 7 (NativeAdLoadTask: ConsentManager, native ad controller, Context) hear the
 * end of the consent gathering: the native ad loads if ads may be requested and the request is still pending, and
 * the controller's pending-request flag is cleared, as LoadBannerTask does for the banner. The consent-done kind 5
 * (AdManager) is not here: its caller is not in the build.
 */
class AdLoadListener(
    private val first: Any,
    private val kind: Int,
    private val second: Any,
    private val third: Any,
) : OnCompleteListener<ReviewInfo>, ConsentGatheringListener {
    /**
     * task.result is the ReviewInfo that launchReviewFlow needs, and second must be the Activity.
     */
    override fun onComplete(task: Task<ReviewInfo>) {
        // A failed request has no review info, so nothing is launched.
        if (task.isSuccessful) {
            (first as ReviewManager).launchReviewFlow(second as Activity, task.result)
        }
    }

    override fun onGatheringComplete(formError: FormError?) {
        val controller = second as NativeAdLoader
        // A cleared flag means NativeAdLoadTask has loaded at once, as consent already allowed ads.
        if (controller.isLoading && (first as ConsentManager).consentInformation.canRequestAds()) {
            // third is the Context the ad loads with.
            controller.loadAd(third as Context)
        }
        // Cleared whether or not a load ran, so a later NativeAdLoadTask may ask for consent
        // again.
        controller.isLoading = false
    }
}
