/*
 * Reads the system configuration on every access, so largeText follows the orientation-independent
 * smallest width: 600 dp counts as large, 599 dp does not.
 */
package app.settings

import android.content.res.Resources

/** AppCardContent's text size switch: a large screen (smallest width at least 600 dp, the pages' tablet test). */
object DisplaySettings {
    val largeText: Boolean get() = Resources.getSystem().configuration.smallestScreenWidthDp >= 600
}
