// Stand-in for maps-compose: the GoogleMap composable. It makes one Maps SDK GoogleMap stand-in per
// composition, starts its camera at cameraPositionState.position, applies properties.mapType, and hands
// the map to MapEffect blocks in its content. No tiles are drawn.
// `modifier` is typed Any? until the Compose UI stand-in (androidx.compose.ui.Modifier) is in the build.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap as MapInstance

internal val LocalGoogleMap = staticCompositionLocalOf<MapInstance?> { null }

@Composable
fun GoogleMap(
    modifier: Any? = null,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    content: @Composable () -> Unit = {},
) {
    val map = remember {
        MapInstance().apply { animateCamera(CameraUpdateFactory.newCameraPosition(cameraPositionState.position)) }
    }
    SideEffect { map.mapType = properties.mapType.value }
    CompositionLocalProvider(LocalGoogleMap provides map) { content() }
}
