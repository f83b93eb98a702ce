// Stand-in for Play services location: FusedLocationProviderClient on android.location.LocationManager.
// Updates come from the GPS, network and fused providers that exist (a test feeds them through
// Robolectric's ShadowLocationManager); the last location is the newest one those providers know.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FusedLocationProviderClient {
    /** Registrations are shared by all clients, as the real service is, so any client can remove one. */
    private static final Map<LocationCallback, LocationListener> LISTENERS =
            Collections.synchronizedMap(new WeakHashMap<>());

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private List<String> providers() {
        List<String> all = locationManager.getAllProviders();
        List<String> wanted = new java.util.ArrayList<>();
        for (String p : Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                LocationManager.FUSED_PROVIDER)) {
            if (all.contains(p)) wanted.add(p);
        }
        return wanted;
    }

    public Task<Location> getLastLocation() {
        Location best = null;
        for (String p : providers()) {
            Location l = locationManager.getLastKnownLocation(p);
            if (l != null && (best == null || l.getElapsedRealtimeNanos() > best.getElapsedRealtimeNanos()
                    || (l.getElapsedRealtimeNanos() == best.getElapsedRealtimeNanos() && l.getTime() > best.getTime()))) {
                best = l;
            }
        }
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        source.setResult(best);
        return source.getTask();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeListener(callback);
        LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        LISTENERS.put(callback, listener);
        Looper target = looper != null ? looper : Looper.getMainLooper();
        for (String p : providers()) {
            // Request priority is ignored, so every available provider is asked; the real fused
            // provider chooses its sources by priority.
            locationManager.requestLocationUpdates(p, request.getIntervalMillis(), 0f, listener, target);
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        removeListener(callback);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    private void removeListener(LocationCallback callback) {
        LocationListener old = LISTENERS.remove(callback);
        if (old != null) locationManager.removeUpdates(old);
    }
}
