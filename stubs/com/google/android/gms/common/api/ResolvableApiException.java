// Stand-in for Play services base: ResolvableApiException, a failure that a PendingIntent can fix
// (the location stand-in gives one that opens the location settings).
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class ResolvableApiException extends Exception {
    private final PendingIntent resolution;

    /**
     * Takes a PendingIntent; the real one takes a Status.
     */
    public ResolvableApiException(PendingIntent resolution) {
        super("Resolution required");
        this.resolution = resolution;
    }

    public PendingIntent getResolution() {
        return resolution;
    }
}
