// Stand-in for material-icons' Icons.Filled.LocationOn getter under an invented readable name
// (util.PackageUtils.locationIcon), handing on to the headless icon.
package util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn

object PackageUtils {
    @JvmStatic
    fun locationIcon() = Icons.Filled.LocationOn
}
