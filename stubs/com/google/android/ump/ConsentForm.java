// Stand-in for Google's consent SDK (User Messaging Platform), which no registry here serves: only
// what the activities call.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;

/** A consent form: a plain dialog whose closing obtains consent and tells the caller. */
public class ConsentForm {
    private final ConsentInformation information;

    ConsentForm(ConsentInformation information) {
        this.information = information;
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("Consent form (stand-in): closing it gives consent.")
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnDismissListener(d -> {
            information.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
            onDismissed.onConsentFormDismissed(null);
        });
        dialog.show();
    }
}
