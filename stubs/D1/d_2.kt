// Stand-in for an R8 API outline under an obfuscated name: Geocoder.getFromLocation(lat, lon, 1, listener) (API 33).
package D1

import android.location.Geocoder

object d_2 {
    @JvmStatic
    fun t(geocoder: Geocoder?, latitude: Double, longitude: Double, listener: Geocoder.GeocodeListener) =
        geocoder!!.getFromLocation(latitude, longitude, 1, listener)
}
