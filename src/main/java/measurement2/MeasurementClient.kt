/*
 * Exposes Android's MeasurementManager as suspend functions: each call suspends in
 * suspendCancellableCoroutine and passes the platform method the continuation wrapped in h_2. The
 * Runnable::run executor runs results on whichever thread the platform calls back on, with no
 * extra dispatch.
 */
package measurement2

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import j2.h_2
import kotlinx.coroutines.suspendCancellableCoroutine
import requests.MeasurementRequests

class MeasurementClient
  (context: Context)
{
  // Looked up once at construction from the given context and shared by every call.
  val measurementManager: MeasurementManager =
    context.getSystemService<MeasurementManager>(MeasurementManager::class.java)

  /** Always ends by throwing [NullPointerException]. */
  suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
    suspendCancellableCoroutine<Any> {
      MeasurementRequests.prepareDeletion()
      throw NullPointerException()
    }
  }

  /** Gets measurement api service's status. */
  suspend fun getApiStatus() : Int
  {

    // Returns whatever Int the continuation is resumed with; until then the caller stays
    // suspended.
    return suspendCancellableCoroutine<Int> { emitter ->
      this.measurementManager
        .getMeasurementApiStatus(
          Runnable::run,
          h_2(emitter)
        )
    }

  }

  /**
   * Registers a source with the given [Uri] and [InputEvent].
   */
  suspend fun registerSource(uri : Uri, event : InputEvent) {
    suspendCancellableCoroutine<Any> { emitter ->
      measurementManager
        .registerSource(
          uri, event, Runnable::run, h_2(emitter)
        )
    }
  }

  /** Always ends by throwing [NullPointerException]. */
  suspend fun registerWebSource(request : WebSourceRegistrationRequest) {
    suspendCancellableCoroutine<Any> {
      MeasurementRequests.prepareWebSourceRegistration()
      throw NullPointerException()
    }
  }

  /** Always ends by throwing [NullPointerException]. */
  suspend fun registerWebTrigger(request : WebTriggerRegistrationRequest) {
    suspendCancellableCoroutine<Any> {
      MeasurementRequests.prepareWebTriggerRegistration()
      throw NullPointerException()
    }
  }

  /**
   * Registers a trigger with the given [Uri].
   */
  suspend fun registerTrigger(uri : Uri) {
    // Takes only a Uri, unlike registerSource, which also passes an InputEvent through to the
    // manager.
    suspendCancellableCoroutine<Any> { emitter ->
      measurementManager
        .registerTrigger(uri, Runnable::run, h_2(emitter))
    }
  }
}
