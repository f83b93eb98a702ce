/*
 * Draws a full-screen map screen in Compose: a spinner while loading, then a Google map centred on
 * the given coordinates, with a centre pin, a coordinate readout and a set of round buttons
 * layered over it. All input arrives as constructor values and State holders, and reading a
 * holder's value during composition makes that part of the UI recompose when the value changes.
 * MapEffect writes the loaded map instance into the googleMap holder. Several buttons get action
 * objects that hold that same holder, so they can reach the map once it has loaded. Each onClick
 * action is built inside remember, so recomposition reuses the same action object instead of
 * creating a new one on every pass.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.rememberCameraPositionState
import app.core.CameraPermissionViewModel
import app.core.LocationViewModel
import app.core.PermissionLauncher
import app.core.PreferenceStore

/**
 * Holds no Compose state of its own: each holder is read or written only through the composable
 * invoke below. refresh and storagePermission are typed Any? and are only passed on to action
 * objects.
 */
class MapScreenContent(
    private val loading: State<Boolean>,
    private val activity: Activity,
    private val showMap: MutableState<Boolean>,
    private val latitude: State<Double>,
    private val longitude: State<Double>,
    private val googleMap: MutableState<com.google.android.gms.maps.GoogleMap?>,
    private val context: Context,
    private val refresh: MutableState<Any?>,
    private val address: State<String>,
    private val locationViewModel: LocationViewModel,
    private val denyPermissionViewModel: CameraPermissionViewModel,
    private val storageLauncher: PermissionLauncher,
    private val storagePermission: MutableState<Any?>
) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * content(), from inside a composition. The opt-in is required because MapEffect is marked
     * experimental in maps-compose.
     */
    @OptIn(MapsComposeExperimentalApi::class)
    @Composable
    operator fun invoke() {
        // Box children are drawn in order, so the map lies underneath and the pin and the button
        // column are drawn over it. The centre alignment places the spinner and the pin in the
        // middle of the screen.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // While loading is true, only the spinner is composed, so no map exists and googleMap
            // keeps whatever value it already had.
            if (loading.value) {
                CircularProgressIndicator()
            } else {
                // showMap is read here, so changing it recomposes this branch and swaps between
                // showing the map and finishing the activity.
                if (showMap.value) {
                    // The initializer runs only once, so later changes to latitude or longitude
                    // never move the camera from here. LatLng clamps latitude to [-90, 90] and
                    // wraps longitude, so the 100.0 and 200.0 sentinels open at latitude 90 and
                    // longitude -160 at zoom 15.
                    val cameraPositionState = rememberCameraPositionState {
                        position = CameraPosition.fromLatLngZoom(LatLng(latitude.value, longitude.value), 15f)
                    }
                    // The built-in my-location button and zoom controls are switched off, while
                    // isMyLocationEnabled below still draws the device location layer. The Maps
                    // SDK requires location permission to be granted before it can turn that layer
                    // on.
                    val uiSettings = MapUiSettings(myLocationButtonEnabled = false, zoomControlsEnabled = false)
                    // googleMap stays null until the map has loaded and MapEffect has run, and it
                    // is never set while the map is hidden. The buttons below receive the holder
                    // rather than the map.
                    GoogleMap(
                        modifier = Modifier.fillMaxSize(),
                        cameraPositionState = cameraPositionState,
                        properties = MapProperties(
                            isMyLocationEnabled = true,
                            mapType = MapType.NORMAL
                        ),
                        uiSettings = uiSettings,
                        content = {
                            // Hands the map instance to the buttons below
                            MapEffect(Unit) { map ->
                                googleMap.value = map
                            }
                        }
                    )
                } else {
                    // finish() is called during composition, so any recomposition while showMap is
                    // false calls it again. The pin and the overlay below are still composed in
                    // the same pass.
                    activity.finish()
                }
                // The pin is composed whether or not the map is shown. It is centred by the outer
                // Box at 80% of the screen width, inset by the system bar padding.
                MapCenterPin(Modifier.fillMaxWidth(0.8f).systemBarsPadding())
                // The weighted Spacer inside this column takes all leftover height. This keeps the
                // two rows at the top and pushes the button Box down to the bottom edge.
                Column(
                    modifier = Modifier.fillMaxSize().background(Color.Transparent, RectangleShape),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // SpaceBetween puts the first and last buttons against the row edges, with the
                    // collapsed refresh button in between.
                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(15.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // activity and context are constructor values that never change for one
                        // instance, so this action is built once and receives the integer 1
                        // unchanged.
                        FloatingActionButton(
                            onClick = remember(activity, context) { ActivityContextAction(activity, context, 1) },
                            modifier = Modifier.size(50.dp),
                            shape = CircleShape,
                            containerColor = colorResource(R.color.map_button_background),
                            contentColor = Color.White,
                            elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 5.dp)
                        ) {
                            Icon(Icons.Default.Close, contentDescription = null)
                        }
                        // With expanded = false, the button collapses to its icon, so address.value
                        // is not visible.
                        ExtendedFloatingActionButton(
                            text = { Text(text = address.value) },
                            icon = { Icon(Icons.Default.Refresh, contentDescription = null) },
                            onClick = remember(refresh) { StateAction(refresh, 0) },
                            modifier = Modifier.height(50.dp).fillMaxWidth(0.6f),
                            expanded = false,
                            shape = RoundedCornerShape(25.dp),
                            containerColor = colorResource(R.color.map_button_background),
                            contentColor = Color.White,
                            elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 5.dp)
                        )
                        // The keys are the State holders, not their values. The same action is
                        // kept when the coordinates change, and googleMap is not a key.
                        FloatingActionButton(
                            onClick = remember(latitude, longitude) {
                                // The action gets the googleMap holder rather than the map itself,
                                // so it can read whatever MapEffect has stored by the time it is
                                // clicked, including null before the map loads.
                                CoordinateAction(googleMap, 0, latitude, longitude)
                            },
                            modifier = Modifier.size(50.dp),
                            shape = CircleShape,
                            containerColor = colorResource(R.color.map_button_background),
                            contentColor = Color.White,
                            elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 5.dp)
                        ) {
                            Icon(Icons.Default.LocationOn, contentDescription = null)
                        }
                    }
                    // Holds the latitude readout at the left edge and the longitude readout at the
                    // right edge.
                    Row(
                        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(20.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // Resolved during composition, so the label follows the current
                        // configuration's string resources.
                        val latitudeLabel = stringResource(R.string.label_latitude)
                        // 100.0 means no latitude is known yet
                        val latitudeText = if (latitude.value == 100.0) {
                            ""
                        } else {
                            // The formatting is delegated to locationViewModel together with the
                            // context. This branch runs only for values other than the 100.0
                            // sentinel.
                            locationViewModel.formatLatitude(context, latitude.value)
                        }
                        // Puts the label and the value on two lines. For the sentinel 100.0 the
                        // value part is empty, so the text is the label followed by a newline and
                        // an empty second line.
                        Text(
                            text = latitudeLabel + "\n" + latitudeText,
                            color = Color.White,
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(R.font.font_medium))
                        )
                        val longitudeLabel = stringResource(R.string.label_longitude)
                        // 200.0 means no longitude is known yet
                        val longitudeText = if (longitude.value == 200.0) {
                            ""
                        } else {
                            // Delegates formatting in the same way as the latitude branch, and
                            // runs only when longitude is not the 200.0 sentinel.
                            locationViewModel.formatLongitude(context, longitude.value)
                        }
                        // TextAlign.End keeps both lines of this block flush with the right edge,
                        // mirroring the left-aligned latitude block.
                        Text(
                            text = longitudeLabel + "\n" + longitudeText,
                            color = Color.White,
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(R.font.font_medium)),
                            textAlign = TextAlign.End
                        )
                    }
                    // Because of weight(1f), this spacer takes all vertical space left over after
                    // the two rows and the bottom Box, which keeps that Box at the bottom.
                    Spacer(Modifier.fillMaxWidth().weight(1f))
                    // Both children of this Box are placed at its bottom edge. The right-hand
                    // Column is 166dp tall (50dp button, 15dp gap, 101dp pill), and the Row is as
                    // tall as its 50dp button. As a result, the check button lines up with the
                    // bottom of the plus and minus pill.
                    Box(
                        modifier = Modifier.fillMaxWidth().padding(15.dp),
                        contentAlignment = Alignment.BottomEnd
                    ) {
                        // Pushes its children to the right edge within the full width, above the
                        // centred check button.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.End
                        ) {
                            // This remember has no keys, so the action is created once for as long
                            // as this call stays in the composition. It holds the googleMap
                            // holder, which is the same object before and after the map loads.
                            FloatingActionButton(
                                onClick = remember { StateAction(googleMap, 1) },
                                modifier = Modifier.size(50.dp),
                                shape = CircleShape,
                                containerColor = colorResource(R.color.map_button_background),
                                contentColor = Color.White,
                                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 5.dp)
                            ) {
                                Icon(Icons.Default.Menu, contentDescription = null)
                            }
                            // Leaves a 15dp gap between the menu button and the plus and minus
                            // pill.
                            Spacer(Modifier.height(15.dp))
                            // 101dp is the height of two 50dp buttons plus the 1dp default
                            // thickness of the Material3 HorizontalDivider. The shadow follows the
                            // 25dp rounded shape, which draws the pair as a single pill.
                            Box(
                                modifier = Modifier
                                    .width(50.dp)
                                    .height(101.dp)
                                    .shadow(10.dp, RoundedCornerShape(25.dp))
                            ) {
                                // Paints the pill background in the same colour and shape as the
                                // shadow, so the circular buttons inside merge into one continuous
                                // surface.
                                Column(
                                    modifier = Modifier
                                        .width(50.dp)
                                        .height(101.dp)
                                        .background(colorResource(R.color.map_button_background), RoundedCornerShape(25.dp))
                                ) {
                                    // Every elevation is set to 0dp, so the button casts no shadow
                                    // of its own in any interaction state. Only the outer Box's
                                    // pill shadow remains visible.
                                    FloatingActionButton(
                                        onClick = remember { StateAction(googleMap, 2) },
                                        modifier = Modifier.size(50.dp),
                                        shape = CircleShape,
                                        containerColor = colorResource(R.color.map_button_background),
                                        contentColor = Color.White,
                                        elevation = FloatingActionButtonDefaults.elevation(
                                            defaultElevation = 0.dp,
                                            pressedElevation = 0.dp,
                                            focusedElevation = 0.dp,
                                            hoveredElevation = 0.dp
                                        )
                                    ) {
                                        Text(text = "+")
                                    }
                                    // Separates the two stacked buttons and accounts for the extra
                                    // 1dp in the 101dp pill height.
                                    HorizontalDivider()
                                    // Shares the googleMap holder with the button above and
                                    // differs from it only in the integer passed to StateAction.
                                    FloatingActionButton(
                                        onClick = remember { StateAction(googleMap, 3) },
                                        modifier = Modifier.size(50.dp),
                                        shape = CircleShape,
                                        containerColor = colorResource(R.color.map_button_background),
                                        contentColor = Color.White,
                                        elevation = FloatingActionButtonDefaults.elevation(
                                            defaultElevation = 0.dp,
                                            pressedElevation = 0.dp,
                                            focusedElevation = 0.dp,
                                            hoveredElevation = 0.dp
                                        )
                                    ) {
                                        Text(text = "-")
                                    }
                                }
                            }
                        }
                        // fillMaxWidth with Center places the check button in the middle of the
                        // screen width, level with the bottom of the right-hand column.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            // Every key is either a constructor value or PreferenceStore, which is
                            // referenced directly by name. None of them changes for one instance,
                            // so the action is built once. googleMap and storagePermission are not
                            // keys, but they are holders, so the action still sees their later
                            // values.
                            FloatingActionButton(
                                onClick = remember(activity, locationViewModel, PreferenceStore, context, denyPermissionViewModel, storageLauncher) {
                                    ResultAction(googleMap, context, denyPermissionViewModel, storageLauncher, storagePermission, activity, locationViewModel)
                                },
                                modifier = Modifier.size(50.dp),
                                shape = CircleShape,
                                containerColor = colorResource(R.color.map_button_background),
                                contentColor = Color.White,
                                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 5.dp)
                            ) {
                                Icon(Icons.Default.Check, contentDescription = null)
                            }
                        }
                    }
                }
            }
        }
    }
}
