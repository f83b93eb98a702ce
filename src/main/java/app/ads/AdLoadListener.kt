package app.ads

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Written from its callers: an R8-merged callback (first, kind, second, third). Kind 10 (AppSupport.requestReview:
 * ReviewManager, Activity, Context) hears the in-app review request; once the review info is there, the review flow
 * is launched on the activity. The consent-done kinds 5 (AdManager) and 6/7 (NativeAdLoadTask) are not written here:
 * their callers are not in the build.
 */
class AdLoadListener(
    private val first: Any,
    private val kind: Int,
    private val second: Any,
    private val third: Any,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        // A failed request has no review info, so nothing is launched.
        if (task.isSuccessful) {
            (first as ReviewManager).launchReviewFlow(second as Activity, task.result)
        }
    }
}
