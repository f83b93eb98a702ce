// Stand-in for Google Mobile Ads: ResponseInfo. No ad server answers here, so loaded ads carry none
// (getResponseInfo() is null).
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {}

    public String getResponseId() {
        return null;
    }

    public String getMediationAdapterClassName() {
        return null;
    }
}
