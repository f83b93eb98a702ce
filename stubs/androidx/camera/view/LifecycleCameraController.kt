// Stand-in for CameraX camera-view's LifecycleCameraController: a CameraController whose camera stays open while a
// lifecycle owner holds it (bindToLifecycle) until unbind or the owner's destruction.
package androidx.camera.view

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

open class LifecycleCameraController(context: Context) : CameraController(context) {
    private var owner: LifecycleOwner? = null
    private val destroyObserver = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) unbind() }

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner) {
        owner?.lifecycle?.removeObserver(destroyObserver)
        owner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(destroyObserver)
        bound = true
    }

    fun unbind() {
        torchOff()
        bound = false
        owner?.lifecycle?.removeObserver(destroyObserver)
        owner = null
    }
}
