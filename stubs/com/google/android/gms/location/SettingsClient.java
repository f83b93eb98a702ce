// Stand-in for Play services location: SettingsClient on android.location.LocationManager. The check
// passes when location is on and the GPS or network provider is enabled; otherwise it fails with a
// ResolvableApiException whose resolution opens Settings.ACTION_LOCATION_SOURCE_SETTINGS.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The request is ignored; only the device's location switches decide.
        boolean enabled = lm.isLocationEnabled()
                && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        if (enabled) {
            source.setResult(new LocationSettingsResponse());
        } else {
            // Opens the settings screen, where the real resolution shows an in-app dialog.
            PendingIntent resolution = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            source.setException(new ResolvableApiException(resolution));
        }
        return source.getTask();
    }
}
