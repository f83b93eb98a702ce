// Stand-in for CameraX camera-view's PreviewView: a real View that shows its controller's camera (nothing is drawn
// headless).
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout

open class PreviewView(context: Context) : FrameLayout(context) {
    /**
     * Only stores the controller, whereas PreviewView attaches the controller to its preview
     * surface.
     */
    var controller: CameraController? = null
}
