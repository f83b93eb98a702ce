/*
 * Receives the outcome of a location task for the owner view model. Completion stores whether the
 * task succeeded, and a resolvable failure stores an IntentSenderRequest built from its
 * resolution.
 */
package app.core

import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

class ResolutionListener(
  private val owner: LocationViewModel
) : OnCompleteListener<Any>, OnFailureListener {
  override fun onComplete(task: Task<Any>) {
    owner._locationAvailableState.value = task.isSuccessful
  }

  override fun onFailure(e: Exception) {
    // Any other exception is dropped, so resolutionRequest keeps its earlier value.
    if (e is ResolvableApiException) {
      try {
        val intent = e.resolution.intentSender
        owner.resolutionRequest = IntentSenderRequest(intent, null, 0, 0)
      } catch (sendEx: IntentSender.SendIntentException) {
        // Ignore the error.
      }
    }
  }
}
