/*
 * Reapplies the stored cameraZoom to the controller. When g() is non-null, it restores the flash
 * for the selected side using that side's icon if its D0 reports b.n(), and otherwise clears
 * flashEnable.
 */
package camera

import D.D0
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import camerascreen.flashOnIcon

class LifecycleResumeAction(private val cameraSelectorDefaultBack:MutableState<Boolean>, private val backFlashIcon: MutableState<h1.e_2>, private val frontFlashIcon: MutableState<h1.e_2>,private val flashEnable:MutableState<Boolean>, private val cameraController: a0.d_2, private val cameraZoom: ParcelableSnapshotMutableFloatState) :
  Function1<G2.h_2, ResumeEffectResult> {
  override fun invoke(scope: G2.h_2): ResumeEffectResult
  {
    cameraController.m(this.cameraZoom.floatValue)
    if (cameraController.g() != null) {
      val hasFrontFlash = cameraController.g()
      if (this.cameraSelectorDefaultBack.value && hasFrontFlash != null && (hasFrontFlash as D0).b.n()) {
        cameraController.f(this.backFlashIcon.value == flashOnIcon())


      } else {
        val cameraInfo = cameraController.g()
        if (!this.cameraSelectorDefaultBack.value && cameraInfo != null && (cameraInfo as D0).b.n()) {
          cameraController.f(this.frontFlashIcon.value == flashOnIcon())
        } else {
          // flashEnable is only cleared here, never set; a null g() leaves it untouched, and a new
          // ResumeEffectResult is returned either way.
          flashEnable.value = false
        }
      }
    }

    return ResumeEffectResult()
  }
}
