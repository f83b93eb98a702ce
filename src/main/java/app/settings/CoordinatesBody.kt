/*
 * Packs CoordinatesPanel's six inputs into a three-argument function object, so it can stand in
 * for a Scaffold content lambda. Each invoke builds a fresh CoordinatesPanel and renders it within
 * the given composer. The padding argument must be a PaddingValues, or the cast throws
 * ClassCastException.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.location.Address
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composed
import app.core.LocationViewModel

/**
 * ScaffoldContent's page body: CoordinatesPanel (the same six arguments), as the
 * (PaddingValues, Composer, Int) block its Scaffold slot runs.
 */
class CoordinatesBody(
    private val context: Context,
    private val latitude: MutableState<Double>,
    private val formatter: LocationViewModel,
    private val longitude: MutableState<Double>,
    private val address: MutableState<Address?>,
    private val activity: Activity,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(paddings: Any?, composer: Any?, changed: Any?): Any? =
        composed(composer) { CoordinatesPanel(context, latitude, formatter, longitude, address, activity)(paddings as PaddingValues) }
}
