// Stand-in for maps-compose: CameraPositionState, the camera position a GoogleMap composable starts at.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)
}

/**
 * Plain remember, not rememberSaveable as in maps-compose, so the position isn't restored after
 * recreation.
 */
@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState().apply(init) }
