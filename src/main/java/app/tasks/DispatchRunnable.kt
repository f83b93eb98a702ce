/*
 * Runs one deferred action whose meaning depends on kind, using target as the receiver, index as a
 * code or position, and payload as the argument. Kinds 1 and 2 deliver activity results through a
 * ResultRegistry. Kinds 3 and 4 pass ad requests and callbacks to an AdsRegistry. Kind 5 and all
 * higher kinds pass errors to camera callbacks. Each kind requires its matching target and payload
 * types, or the cast in run() throws ClassCastException.
 */
package app.tasks

import app.activity.ComponentRegistry
import app.ads.AdsRegistry
import app.ads.AdsResultCallback
import app.camera.CameraHolder
import app.camera.CameraStateHolder
import app.contracts.ImmediateResult
import app.requests.AdsRequestHolder
import app.results.CallbackEntry
import app.results.ResultRegistry

import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice

import java.io.Serializable

// Runs one deferred action; `kind` picks how `target`, `index` and `payload` are used.
class DispatchRunnable : Runnable {

    constructor(target: Any?, index: Int, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
        this.payload = payload
    }

    /**
     * This overload stores the AutoCloseable as payload. The kind chosen must be one whose run
     * branch casts payload to a type that matches the object passed.
     */
    constructor(target: Any?, closeable: AutoCloseable?, index: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = closeable
        this.index = index
    }

    override fun run() {
        when (kind) {
            0 -> {
                (target as SinkHolder).sink.deliver(index, payload as Serializable)
            }

            // The request code maps to a key. If no callback is registered for that key, the
            // result is parked in parsedResults and its pending entry is removed, so it can be
            // picked up later. If a callback exists, it is called only when the key was still in
            // launchedKeys. Removing it there means a second delivery for the same launch is
            // dropped. An unknown request code does nothing.
            1 -> {
                val registry: ResultRegistry = target as ComponentRegistry
                val result = (payload as ImmediateResult).value
                val key = registry.requestCodeToKey.get(index) as String?
                if (key != null) {
                    val entry = registry.keyToCallback.get(key) as CallbackEntry?
                    val callback = entry?.callback
                    if (callback == null) {
                        registry.pendingResults.remove(key)
                        registry.parsedResults.put(key, result)
                    } else {
                        // Only deliver to a callback whose launch is still outstanding.
                        if (registry.launchedKeys.remove(key)) {
                            callback.onResult(result)
                        }
                    }
                }
            }

            // A failed IntentSender launch becomes a result with code 0
            // (Activity.RESULT_CANCELED). The intent carries the INTENT_SENDER_REQUEST action and
            // the exception as an extra, so the result handler can see why the launch failed.
            2 -> {
                val registry: ResultRegistry = target as ComponentRegistry
                val e = payload as IntentSender.SendIntentException
                registry.dispatchResult(
                    index,
                    0,
                    Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e)
                )
            }

            3 -> {
                (target as AdsRegistry).handleRequest(index, payload as AdsRequestHolder)
            }

            4 -> {
                (target as AdsRegistry).handleCallback(
                    index,
                    payload as AdsResultCallback
                )
            }

            // Kind 5 reports an aborted capture sequence, with index as the sequence id. Every
            // other unlisted kind calls the device state callback's onError, with index as the
            // error code.
            5 -> {
                ((target as CameraHolder).callback as CameraCaptureSession.CaptureCallback).onCaptureSequenceAborted(
                    payload as CameraCaptureSession,
                    index
                )
            }

            else -> {
                ((target as CameraStateHolder).callback as CameraDevice.StateCallback).onError(
                    payload as CameraDevice,
                    index
                )
            }
        }
    }

    @JvmField
    val kind: Int
    @JvmField
    val target: Any?
    @JvmField
    val payload: Any?
    @JvmField
    val index: Int
}
