// Stand-in for maps-compose: MapEffect runs its block with the enclosing GoogleMap composable's map, as a
// LaunchedEffect keyed on that map and on `keys` (outside a GoogleMap composable it does nothing).
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.CoroutineScope

@MapsComposeExperimentalApi
@Composable
fun MapEffect(vararg keys: Any?, block: suspend CoroutineScope.(GoogleMap) -> Unit) {
    val map = LocalGoogleMap.current ?: return
    LaunchedEffect(map, *keys) { block(map) }
}
