/*
 * Exposes a shared display-metrics slot and a composable large-screen test.
 */
package app.state

import android.util.DisplayMetrics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import helpers.ScreenHelper

/** What RatingContent's exit dialog reads of the screen. */
object AppState {
    /** The display metrics as DisplayInfo.update last read them. */
    var displayInfo: DisplayMetrics? = null

    /** A tablet-sized screen: the activities' tablet test (ScreenHelper.isTablet). */
    val isLargeScreen: Boolean
        /**
         * As a composable getter, isLargeScreen can be read only during composition. Every read
         * asks ScreenHelper again rather than using a cached value.
         */
        @Composable get() = ScreenHelper.isTablet(currentComposer)
}
