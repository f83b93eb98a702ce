/*
 * Reads the consent status from the GDPR activity each time a view is clicked.
 */
package app.ui;

import android.view.View;

import com.briletia.compass.offline.direction.GDPRActivity;

public final class GdprClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int consentStatusValue = GDPRActivity.consentStatus;
    }
}
