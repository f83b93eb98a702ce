// Stand-in for maps-compose: MapProperties, MapType, MapUiSettings and the MapsComposeExperimentalApi
// opt-in marker (values are kept; only mapType reaches the map).
package com.google.maps.android.compose

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class MapsComposeExperimentalApi

/**
 * Only NORMAL; maps-compose also has NONE, SATELLITE, TERRAIN, HYBRID.
 */
enum class MapType(val value: Int) {
    NORMAL(1),
}

class MapProperties(
    val isMyLocationEnabled: Boolean = false,
    val mapType: MapType = MapType.NORMAL,
)

class MapUiSettings(
    val myLocationButtonEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
)
