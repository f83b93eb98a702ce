// Stand-in for the Maps SDK: CameraUpdateFactory. Zoom steps by 1 within [2, 21].
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        // Zoom is not clamped here, unlike zoomIn and zoomOut or the real map.
        return new CameraUpdate(old -> position);
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1f);
    }

    private static CameraUpdate zoomBy(float delta) {
        return new CameraUpdate(old -> new CameraPosition(old.target,
                Math.max(GoogleMap.MIN_ZOOM, Math.min(GoogleMap.MAX_ZOOM, old.zoom + delta)), old.tilt, old.bearing));
    }
}
