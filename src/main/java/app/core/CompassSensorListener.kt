/*
 * Turns raw sensor events into a heading. Each event is routed by type, and the view model's
 * shared rotation matrix is filled either from the rotation vector or from the stored
 * accelerometer and magnetometer readings. publishHeading then derives the heading from that
 * matrix; all arrays and flags live in the view model.
 */
package app.core

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * The listener SensorViewModel.registerSensors registers. A rotation-vector event gives the
 * rotation matrix at once; accelerometer and magnetometer events are stored, and once both have
 * arrived each new one gives the matrix. The heading (degrees clockwise from north, 0 until 360)
 * goes to lastAzimuth and its 8-point name to the direction state. The azimuth state gets the
 * negative heading: the dial is rotated by it, so its north stays on north.
 */
class CompassSensorListener(private val viewModel: SensorViewModel) : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {
        with(viewModel) {
            when (event.sensor.type) {
                Sensor.TYPE_ROTATION_VECTOR -> {
                    // Fills the same matrix that the two-sensor path fills.
                    SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                    publishHeading()
                }
                Sensor.TYPE_ACCELEROMETER -> {
                    // Only the first three values are copied, so the view model's arrays must hold
                    // at least three.
                    System.arraycopy(event.values, 0, accelerometerValues, 0, 3)
                    accelerometerSet = true
                }
                Sensor.TYPE_MAGNETIC_FIELD -> {
                    System.arraycopy(event.values, 0, magnetometerValues, 0, 3)
                    magnetometerSet = true
                }
            }
            // getRotationMatrix fails (returns false) in free fall or next to a strong field.
            if (event.sensor.type != Sensor.TYPE_ROTATION_VECTOR && accelerometerSet && magnetometerSet &&
                SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetometerValues)
            ) {
                publishHeading()
            }
        }
    }

    private fun publishHeading() {
        with(viewModel) {
            SensorManager.getOrientation(rotationMatrix, orientationValues)
            // getOrientation gives the azimuth from -π to π; adding 360 before the modulo maps
            // -90° to 270°, west.
            val heading = ((Math.toDegrees(orientationValues[0].toDouble()) + 360) % 360).toFloat()
            lastAzimuth = heading
            _azimuthState.value = -heading
            // Each name covers 45 degrees centred on its point: N from 337.5 until 22.5.
            _directionState.value = DIRECTIONS[((heading + 22.5f) / 45f).toInt() % 8]
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    private companion object {
        val DIRECTIONS = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
    }
}
