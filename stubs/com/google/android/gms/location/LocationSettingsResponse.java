// Stand-in for Play services location: LocationSettingsResponse, the result of a passed settings check.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {}
}
