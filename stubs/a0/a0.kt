// Stand-in aliases for CameraX's view classes under build B's obfuscated names: d_2 is LifecycleCameraController
// (B_3 its lifecycle owner, o() binding to it), m_2 is PreviewView (setController).
package a0

import android.content.Context
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

open class d_2(context: Context) : LifecycleCameraController(context) {
    @JvmField
    var B_3: LifecycleOwner? = null

    /** Binds to the lifecycle owner set in [B_3]. */
    fun o(unused: Any?) {
        B_3?.let { bindToLifecycle(it) }
    }
}

class m_2(context: Context) : PreviewView(context) {
    @JvmName("setControllerOf")
    fun setController(controller: CameraController?) {
        this.controller = controller
    }
}
