// Stand-in for Google Mobile Ads: MediaContent of a native ad.
package com.google.android.gms.ads.nativead;

public interface MediaContent {}
