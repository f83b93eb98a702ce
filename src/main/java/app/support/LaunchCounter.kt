/*
 * Advances the stored review counter by at most one per call. Whether it advances depends on
 * several values kept in PreferenceStore: whether a review is due, the launch count, the
 * review-disabled flag, the review stage and the session count.
 */
package app.support

import android.content.Context
import app.core.PreferenceStore

/** From AppSupport's companion: counts launches towards the review prompt. */
fun updateLaunchCounter(context: Context) {
    // No counting once a review is already due or before the second launch.
    if (PreferenceStore.isReviewDue(context)) {
        return
    }
    // With a launch count of 0 or 1 the call stops here. From 2 onward, the stage tests run.
    if (PreferenceStore.getLaunchCount(context) < 2) {
        return
    }
    // Stage 0 counts every qualifying launch, stage 1 needs at least 3 sessions, and
    // stages 2 and 3 need at least 5. With review disabled or any other stage, the counter
    // stays unchanged. For example, stage 1 with 2 sessions adds nothing.
    if (!PreferenceStore.isReviewDisabled(context) && PreferenceStore.getReviewStage(context) == 0) {
        // Stage 0 never looks at the session count. The counter is read and then written back plus
        // one.
        PreferenceStore.setReviewCounter(context, PreferenceStore.getReviewCounter(context) + 1)
        return
    }
    if (!PreferenceStore.isReviewDisabled(context) && PreferenceStore.getReviewStage(context) == 1) {
        if (PreferenceStore.getSessionCount(context) < 3) {
            return
        }
        PreferenceStore.setReviewCounter(context, PreferenceStore.getReviewCounter(context) + 1)
        return
    }
    if (!PreferenceStore.isReviewDisabled(context) && PreferenceStore.getReviewStage(context) == 2) {
        if (PreferenceStore.getSessionCount(context) < 5) {
            return
        }
        PreferenceStore.setReviewCounter(context, PreferenceStore.getReviewCounter(context) + 1)
        return
    }
    // Stage 3 folds the session test into its own condition, so it behaves like stage 2: 5 or more
    // sessions add one, while 4 add nothing.
    if (!PreferenceStore.isReviewDisabled(context) && PreferenceStore.getReviewStage(context) == 3 && PreferenceStore.getSessionCount(context) >= 5) {
        PreferenceStore.setReviewCounter(context, PreferenceStore.getReviewCounter(context) + 1)
    }
}
