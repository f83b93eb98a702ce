/*
 * Switches cameraController between the camera values B.r_2.b and B.r_2.c, chosen from
 * cameraSelectorDefaultBack. It then resyncs the zoom state, the selector flag and the flash
 * settings from the controller. A switch stores the previous value and, only when l is set, calls
 * l.b with the controller's c, d, e and f fields and passes X.p_2 built from it to o. Main-thread
 * checks run before the switch, before the zoom read and before the flag update.
 */
package camera

import D.D0
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import camerascreen.flashOnIcon
import permissions.LocationPermissionChecker

class FlashToggleAction(private val cameraSelectorDefaultBack: MutableState<Boolean>, private val flashEnable: MutableState<Boolean>, private val backFlashIcon: MutableState<h1.e_2>, private val frontFlashIcon: MutableState<h1.e_2>, private val cameraController: a0.d_2, private val cameraZoom: ParcelableSnapshotMutableFloatState) :
    Function0<Unit> {
    override fun invoke() {
        val newCameraValue: B.r_2 = if (cameraSelectorDefaultBack.value) {
            B.r_2.b
        } else {
            B.r_2.c
        }
        LocationPermissionChecker.checkMainThread()
        if (cameraController.a !== newCameraValue) {
            val hasFrontFlashResult = newCameraValue.b()
            // Refuses the switch with IllegalStateException when d.E() is 3 and the new value's
            // b() is non-null and nonzero; the controller's value is left unchanged in that case.
            if (cameraController.d.E() == 3 && hasFrontFlashResult != null && hasFrontFlashResult != 0) {
                throw IllegalStateException("Not a front camera despite setting FLASH_MODE_SCREEN")
            }
            val prevCameraValue = cameraController.a
            cameraController.a = newCameraValue
            val trust = cameraController.l
            if (trust != null) {
                trust.b(
                    cameraController.c,
                    cameraController.d,
                    cameraController.e,
                    cameraController.f
                )
                cameraController.o(X.p_2(9, cameraController, prevCameraValue))
            }
        }
        LocationPermissionChecker.checkMainThread()
        val maxZoom = (cameraController.s.c() as B.z0_2?)?.c()!!
        cameraZoom.floatValue = maxZoom
        LocationPermissionChecker.checkMainThread()
        // The flag is recomputed from the controller, so it flips on each successful switch: a
        // true flag selects B.r_2.b, which then makes the flag false.
        cameraSelectorDefaultBack.value = cameraController.a == B.r_2.c
        if (cameraSelectorDefaultBack.value) {
            if ((cameraController.g()!! as D0).b.n()) {
                flashEnable.value = true
                cameraController.f(backFlashIcon.value == flashOnIcon())
            } else {
                flashEnable.value = false
            }
        } else if ((cameraController.g()!! as D0).b.n()) {
            flashEnable.value = true
            cameraController.f(frontFlashIcon.value == flashOnIcon())
        } else {
            flashEnable.value = false
        }
    }
}
