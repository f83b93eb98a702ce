package app.support

import android.content.Context
import app.core.PreferenceStore

/** Split out of AppSupport's companion (a merged class): counts launches towards the review prompt. */
fun updateLaunchCounter(context: Context) {
    val preferences = PreferenceStore
    // No counting once a review is already due or before the second launch.
    if (preferences.isReviewDue(context)) {
        return
    }
    if (preferences.getLaunchCount(context) < 2) {
        return
    }
    // Stage 0 counts every qualifying launch, stage 1 needs at least 3 sessions, and
    // stages 2 and 3 need at least 5. With review disabled or any other stage, the counter
    // stays unchanged. For example, stage 1 with 2 sessions adds nothing.
    if (!preferences.isReviewDisabled(context) && preferences.getReviewStage(context) == 0) {
        preferences.setReviewCounter(context, preferences.getReviewCounter(context) + 1)
        return
    }
    if (!preferences.isReviewDisabled(context) && preferences.getReviewStage(context) == 1) {
        if (preferences.getSessionCount(context) < 3) {
            return
        }
        preferences.setReviewCounter(context, preferences.getReviewCounter(context) + 1)
        return
    }
    if (!preferences.isReviewDisabled(context) && preferences.getReviewStage(context) == 2) {
        if (preferences.getSessionCount(context) < 5) {
            return
        }
        preferences.setReviewCounter(context, preferences.getReviewCounter(context) + 1)
        return
    }
    if (!preferences.isReviewDisabled(context) && preferences.getReviewStage(context) == 3 && preferences.getSessionCount(context) >= 5) {
        preferences.setReviewCounter(context, preferences.getReviewCounter(context) + 1)
    }
}
