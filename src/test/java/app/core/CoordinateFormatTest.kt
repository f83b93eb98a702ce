/*
 * Checks how LocationViewModel renders a coordinate under each stored format option, and that the
 * display and copy formatters agree. With no option, or with option 1, the output is decimal
 * degrees to four places, so 12.345678 becomes 12.3457°. Option 2 shows whole degrees and minutes
 * to three places, and option 3 adds whole minutes and seconds to one place.
 */
package app.core

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoordinateFormatTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun assertFormats(option: Int?, coordinate: Double, expected: String) {
        // PreferenceStore keeps the file it opened first; let it open this test's one.
        PreferenceStore.preferences = null
        // The option goes into the device-protected MyPreferences file, the one both formatters
        // are expected to read here.
        app.createDeviceProtectedStorageContext().getSharedPreferences("MyPreferences", 0).edit()
            .apply { if (option == null) remove("LocationCoordinateOption") else putInt("LocationCoordinateOption", option) }
            .commit()
        assertEquals(expected, LocationViewModel.formatCoordinate(app, coordinate))
        assertEquals(expected, LocationViewModel.formatCoordinateCopy(app, coordinate))
    }

    @Test
    fun optionsGiveDegreesOrDegreesMinutesOrDegreesMinutesSeconds() {
        assertFormats(null, 12.345678, "12.3457°")
        assertFormats(1, -0.12, "-0.1200°")
        // For -12.5 the output is 12 degrees and 0.5 × 60 = 30 minutes, with the sign kept on the
        // degrees.
        assertFormats(2, -12.5, "-12° 30.000'")
        // 0.5125 × 60 = 30.75, which gives 30 minutes, and 0.75 × 60 = 45.0 seconds.
        assertFormats(3, 12.5125, "12° 30' 45.0\"")
    }
}
