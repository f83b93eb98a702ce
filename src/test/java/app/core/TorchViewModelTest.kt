/*
 * Checks that TorchViewModel switches the torch of the camera it was given and mirrors the mode in
 * torchFlow. The view model is wired with a camera manager holding one camera, "0", and that
 * camera's id, then turned on and off.
 */
package app.core

import android.hardware.camera2.CameraManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class TorchViewModelTest {
    @Test
    fun setTorchSwitchesTheFirstCamerasTorch() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)!!
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        // As the main screen's start effect wires it.
        val viewModel = TorchViewModel().apply { cameraManager = manager; cameraId = manager.cameraIdList[0] }
        viewModel.setTorch(true)
        // The shadow records the mode set on camera 0, and torchFlow has already followed it by
        // the next line.
        assertTrue(shadowOf(manager).getTorchMode("0"))
        assertTrue(viewModel.torchFlow.value)
        viewModel.setTorch(false)
        assertFalse(shadowOf(manager).getTorchMode("0"))
        assertFalse(viewModel.torchFlow.value)
    }
}
