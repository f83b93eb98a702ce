/*
 * Wraps a coordinate state, a view model and a variant into a no-argument action that shows one
 * InfoPopup each time it is invoked. The caller keeps the MutableState and may go on writing it.
 * This class keeps only a read-only State view of it, so invoking can never change the coordinate.
 * The variant fixes both the popup's title resource and which LocationViewModel formatter runs.
 * The placeholder test then chooses between empty text and that formatter's result.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.core.LocationViewModel
import app.util.InfoPopup

/**
 * Copies the formatted latitude (variant 0) or longitude (other variants) held in [coordinate] under its title,
 * or an empty text while the coordinate still holds its placeholder value (100.0 or 200.0).
 */
class LocationCopyAction(
    val context: Context,
    coordinate: MutableState<Double>,
    val locationViewModel: LocationViewModel,
    val variant: Int
) : () -> Unit {
    /**
     * This is a read-only view of the state that was passed in. Its value is read on each invoke,
     * so the latest coordinate is shown.
     */
    val coordinate: State<Double> = coordinate

    /**
     * Nothing is cached between calls: each invoke reads coordinate.value afresh and opens a new
     * popup.
     */
    override fun invoke() {
        when(variant){
            // Only variant 0 reaches this branch. Values such as 1, 2 or -1 all take the else
            // branch.
            0 -> InfoPopup.show(
                context,
                context.getString(R.string.altitude_or_height),
                when (coordinate.value) {
                    // Exact equality with 100.0 marks "no value yet" and shows empty text. Any
                    // other value, even one very close, is formatted.
                    100.0 -> ""
                    else -> locationViewModel.formatLatitude(
                        context,
                        coordinate.value
                    )
                }
            )

            else-> InfoPopup.show(
                context,
                context.getString(R.string.magnetic_field),
                when (coordinate.value) {
                    // Here the "no value" marker is exactly 200.0, not the 100.0 used by variant
                    // 0.
                    200.0 -> ""
                    else -> locationViewModel.formatLongitude(
                        context,
                        coordinate.value
                    )
                }
            )
        }
    }
}
