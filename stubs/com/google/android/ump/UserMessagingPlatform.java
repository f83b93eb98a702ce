// Stand-in for Google UMP: UserMessagingPlatform. Forms load and dismiss with no error; the results
// arrive on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return new StandInConsent(context);
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        StandInConsent consent = new StandInConsent(context);
        StandInConsent.post(() -> onSuccess.onConsentFormLoadSuccess(consent));
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        StandInConsent consent = new StandInConsent(activity);
        if (consent.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consent.show(activity, listener);
        } else {
            StandInConsent.post(() -> listener.onConsentFormDismissed(null));
        }
    }

    /**
     * Unlike UMP, no privacy options form appears: the listener gets a null error and the stored
     * status stays unchanged.
     */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        StandInConsent.post(() -> listener.onConsentFormDismissed(null));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
