/*
 * Feeds simulated sensor events to SensorViewModel and checks its dial angle and compass point.
 * The rotation vector is used when present. Without it, both accelerometer and magnetometer
 * readings are needed before a heading appears. With no sensor at all, noSensors is reported and
 * no listener is registered. Direction names switch halfway between the eight points.
 */
package app.core

import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class SensorViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val sensorManager = context.getSystemService(SensorManager::class.java)
    private val viewModel = SensorViewModel()

    /**
     * Creates a shadow sensor and adds it to the manager, which must happen before registerSensors
     * so the sensor is found.
     */
    private fun sensor(type: Int) = ShadowSensor.newInstance(type).also { shadowOf(sensorManager).addSensor(it) }

    private fun send(sensor: Sensor, vararg values: Float) =
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build())

    /** Rotation vector of a device lying flat, its top towards [heading] degrees. */
    private fun sendFlatTowards(sensor: Sensor, heading: Double) {
        // A flat device turned about the vertical axis has the quaternion (0, 0, sin(h/2),
        // cos(h/2)) with h = −heading. For 90° that is (0, 0, −0.7071, 0.7071).
        val half = Math.toRadians(-heading) / 2
        send(sensor, 0f, 0f, sin(half).toFloat(), cos(half).toFloat())
    }

    @Test
    fun rotationVectorTurnsDialAndNamesDirection() {
        val rotation = sensor(Sensor.TYPE_ROTATION_VECTOR)
        viewModel.registerSensors(context)
        sendFlatTowards(rotation, 90.0)
        // The dial turns opposite to the heading, so facing 90° gives −90.
        assertEquals(-90f, viewModel.azimuth.value, 0.01f)
        assertEquals("E", viewModel.direction.value)
    }

    @Test
    fun withoutRotationVectorAccelerometerAndMagnetometerTogetherGiveHeading() {
        val accelerometer = sensor(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = sensor(Sensor.TYPE_MAGNETIC_FIELD)
        viewModel.registerSensors(context)
        // Flat, top towards south: the field's north part points down the device's y axis.
        send(magnetometer, 0f, -22f, -40f)
        // Until the accelerometer has reported, the direction keeps its starting N.
        assertEquals("N", viewModel.direction.value)
        send(accelerometer, 0f, 0f, 9.81f)
        // Gravity along +z marks the device flat, and with the field's north part along −y the
        // heading is 180°, shown as −180 on the dial.
        assertEquals(-180f, viewModel.azimuth.value, 0.01f)
        assertEquals("S", viewModel.direction.value)
    }

    @Test
    fun withoutSensorsNoSensorsIsReported() {
        viewModel.registerSensors(context)
        assertTrue(viewModel.noSensors.value)
        // No listener stays on the manager when no sensor was found.
        assertFalse(shadowOf(sensorManager).hasListener(viewModel.sensorListener))
    }

    @Test
    fun directionNamesChangeHalfwayBetweenPoints() {
        val rotation = sensor(Sensor.TYPE_ROTATION_VECTOR)
        viewModel.registerSensors(context)
        val names = listOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
        for (k in 0 until 8) {
            // 22.4° past each point still names that point, and 22.6° names the next. For example,
            // 337.4° is NW and 337.6° wraps to N through (k + 1) % 8.
            sendFlatTowards(rotation, k * 45 + 22.4)
            assertEquals("${k * 45 + 22.4}", names[k], viewModel.direction.value)
            sendFlatTowards(rotation, k * 45 + 22.6)
            assertEquals("${k * 45 + 22.6}", names[(k + 1) % 8], viewModel.direction.value)
        }
    }
}
