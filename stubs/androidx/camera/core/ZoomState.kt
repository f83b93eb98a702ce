// Stand-in for CameraX's ZoomState: the zoom ratio a camera runs at.
package androidx.camera.core

interface ZoomState {
    val zoomRatio: Float
}
