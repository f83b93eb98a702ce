// Stand-in for Google UMP: ConsentForm. Showing it records consent as obtained and dismisses it with
// no error (main looper).
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
