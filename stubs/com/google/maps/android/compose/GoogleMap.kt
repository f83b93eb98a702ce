// Stand-in for maps-compose: the GoogleMap composable. It makes one Maps SDK GoogleMap stand-in per
// composition, starts its camera at cameraPositionState.position, applies properties.mapType when it
// changes, and hands the map to MapEffect blocks in its content. It shows as a "Map" node holding the map
// ("map"); no tiles are drawn.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiElement
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap as MapInstance

internal val LocalGoogleMap = staticCompositionLocalOf<MapInstance?> { null }

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    content: @Composable () -> Unit = {},
) {
    // Unlike maps-compose, the camera is set only once. Later changes to
    // cameraPositionState.position never reach the map, and neither do uiSettings or
    // isMyLocationEnabled.
    val map = remember {
        MapInstance().apply { animateCamera(CameraUpdateFactory.newCameraPosition(cameraPositionState.position)) }
    }
    DisposableEffect(properties.mapType) {
        map.mapType = properties.mapType.value
        onDispose {}
    }
    UiElement("Map", modifier, { it["map"] = map }) {
        CompositionLocalProvider(LocalGoogleMap provides map) { content() }
    }
}
