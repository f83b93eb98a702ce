// Stand-in for Google UMP: the consent state and the form behind ConsentInformation and ConsentForm.
// Status and privacy-options requirement live in SharedPreferences "ump_stand_in". The first info
// update marks consent REQUIRED (privacy options REQUIRED); showing the form marks it OBTAINED.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

final class StandInConsent implements ConsentInformation, ConsentForm {
    private static final String PREFS = "ump_stand_in";
    private static final String STATUS = "consent_status";
    private static final String PRIVACY = "privacy_options_requirement";

    private final SharedPreferences prefs;

    StandInConsent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Unlike UMP, no request is sent and onFailure is never called: an UNKNOWN status just
        // becomes REQUIRED.
        post(() -> {
            SharedPreferences.Editor editor = prefs.edit();
            if (getConsentStatus() == ConsentStatus.UNKNOWN) editor.putInt(STATUS, ConsentStatus.REQUIRED);
            if (getPrivacyOptionsRequirementStatus() == PrivacyOptionsRequirementStatus.UNKNOWN) {
                editor.putString(PRIVACY, PrivacyOptionsRequirementStatus.REQUIRED.name());
            }
            editor.apply();
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    @Override
    public int getConsentStatus() {
        return prefs.getInt(STATUS, ConsentStatus.UNKNOWN);
    }

    @Override
    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
    }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.valueOf(
                prefs.getString(PRIVACY, PrivacyOptionsRequirementStatus.UNKNOWN.name()));
    }

    @Override
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        // Unlike UMP, no form appears: the status becomes OBTAINED at once.
        prefs.edit().putInt(STATUS, ConsentStatus.OBTAINED).apply();
        post(() -> listener.onConsentFormDismissed(null));
    }
}
