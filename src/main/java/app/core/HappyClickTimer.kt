/*
 * A timer that checks every four seconds, for up to 50,000,000 ms, whether to ask for feedback.
 * The check passes only when the stored event and launch counts are both at least 2, no
 * interstitial has shown, ads are not removed, the happyclick flag is unset and no prompt has been
 * made. A passing check then acts on the unhappy count.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import ads.InterstitialAdManager
import app.support.AppSupport

class HappyClickTimer(
  private val context: Context,
  private val activity: Activity,
  private val resultState: MutableState<Boolean>
) : CountDownTimer(50_000_000, 4_000) {
  override fun onTick(millisUntilFinished: Long) {
    if (
      PreferenceStore.getEventCount(context) >= 2 &&
      !InterstitialAdManager.shown &&
      !PreferenceStore.getRemoveAdsAll(context) &&
      !PreferenceStore.getHappyClick(context) &&
      !PromptState.prompted &&
      PreferenceStore.getLaunchCount(context) >= 2
    ) {
      // Unhappy counts below 3 all take the same branch. Counts above 3 match no branch, so
      // nothing happens.
      when {
        PreferenceStore.getUnhappyCount(context) < 1 -> {
          PromptState.prompted = true
          resultState.value = true
        }
        PreferenceStore.getUnhappyCount(context) == 1 -> {
          PromptState.prompted = true
          resultState.value = true
        }
        PreferenceStore.getUnhappyCount(context) == 2 -> {
          PromptState.prompted = true
          resultState.value = true
        }
        // This branch leaves PromptState.prompted and resultState untouched, so later ticks can
        // reach it again until the outer checks fail.
        PreferenceStore.getUnhappyCount(context) == 3 -> {
          // preferences is dereferenced with !! on the next lines, so it has to be initialised
          // first.
          PreferenceStore.ensurePreferences(context)
          PreferenceStore.run {
            val editor = preferences!!.edit()
            editor.putBoolean("happyclick", true)
            editor.apply()
          }
          PreferenceStore.setAppReview(context, true)
          AppSupport.requestReview(context, activity)
        }
      }
    }
  }

  override fun onFinish() {}
}
