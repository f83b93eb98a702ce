package app.core

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds compass state; sensors are looked up once and listeners are registered through
 * registerSensors.
 */
class SensorViewModel : ViewModel() {
    // Flags and last heading maintained by the sensor listener
    var accelerometerSet = false
    var magnetometerSet = false
    var lastAzimuth = 0f

    // Sensor manager and sensors
    val _sensorManagerState = mutableStateOf<SensorManager?>(null)
    val sensorManager: SensorManager? get() = _sensorManagerState.value

    val _rotationSensorState = mutableStateOf<Sensor?>(null)

    val _accelerometerState = mutableStateOf<Sensor?>(null)

    val _magnetometerState = mutableStateOf<Sensor?>(null)

    // Sensor data
    val rotationMatrix = FloatArray(9)
    val accelerometerValues = FloatArray(3)
    val magnetometerValues = FloatArray(3)
    val orientationValues = FloatArray(3)

    // Compass data
    val _azimuthState = MutableStateFlow(0.0f)
    val azimuth: StateFlow<Float> = _azimuthState.asStateFlow()

    val _directionState = MutableStateFlow("N")
    val direction: StateFlow<String> = _directionState.asStateFlow()

    // State
    val _sensorsListeningState = MutableStateFlow(false)

    val _noSensorsState = MutableStateFlow(false)
    val noSensors: StateFlow<Boolean> = _noSensorsState.asStateFlow()

    // The main screen's names for the same states: the dial turns by dialRotation, the title shows headingText, and
    // the info dialog shows while showInfoDialog (no sensors) holds.
    val dialRotation: StateFlow<Float> get() = azimuth
    val headingText: StateFlow<String> get() = direction
    val showInfoDialog: StateFlow<Boolean> get() = noSensors

    // Listeners
    val sensorListener = CompassSensorListener(this)

    /**
     * Initialize and register sensors
     */
    fun registerSensors(context: Context) {
        // Sensors are looked up only on the first call; later calls reuse the stored manager and
        // sensors.
        if (sensorManager == null) {
            _sensorManagerState.value = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            _rotationSensorState.value = sensorManager!!.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            _accelerometerState.value = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            _magnetometerState.value = sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        }

        // This method sets the listening flag only in the no-sensor branch, so the registering
        // branches leave it unchanged.
        if (!_sensorsListeningState.value) {
            // The rotation vector sensor is preferred; accelerometer and magnetometer are used
            // only when it is absent.
            if (_rotationSensorState.value != null) {
                sensorManager!!.registerListener(
                    sensorListener,
                    _rotationSensorState.value,
                    SensorManager.SENSOR_DELAY_GAME
                )
            } else {
                // With neither sensor present, the flag is set so later calls skip registration,
                // and noSensors reports the absence.
                if (_accelerometerState.value == null && _magnetometerState.value == null) {
                    _sensorsListeningState.value = true
                    _noSensorsState.value = true
                } else {
                    // One sample per second (1000000 µs) is requested from each sensor.
                    val samplingPeriodUs = 1000000

                    sensorManager!!.registerListener(
                        sensorListener,
                        _accelerometerState.value,
                        samplingPeriodUs
                    )

                    sensorManager!!.registerListener(
                        sensorListener,
                        _magnetometerState.value,
                        samplingPeriodUs
                    )
                }
            }
        }
    }

    companion object {
        // Singleton instance
        var instance: SensorViewModel? = null
    }

    // The map screen's names: listening starts through registerSensors and stops by removing the listener.
    fun startListening(activity: Activity) = registerSensors(activity)
    fun stopListening() { sensorManager?.unregisterListener(sensorListener) }
}
