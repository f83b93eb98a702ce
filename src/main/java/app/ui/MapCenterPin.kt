/*
 * MapCenterPin draws whatever composable LocalMapCenterPin holds at its call site and passes its
 * modifier on. With no provider, the default is an empty lambda, so nothing is drawn.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

/** The compass dial the map screen's caller hands in (components.MapScreen's compassDial). */
val LocalMapCenterPin = staticCompositionLocalOf<@Composable (Modifier) -> Unit> { {} }

/** The compass overlay MapScreenContent draws over the map: the dial its caller provides. */
@Composable
fun MapCenterPin(modifier: Modifier) {
    LocalMapCenterPin.current(modifier)
}
