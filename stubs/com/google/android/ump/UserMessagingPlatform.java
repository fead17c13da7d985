// Stand-in for Google's User Messaging Platform.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/**
 * Takes the country from the first locale, and the dismissal never reports an error.
 */
public final class UserMessagingPlatform
{
    public static ConsentInformation getConsentInformation(Context context)
    {
        return new ConsentInformation(context.getResources().getConfiguration().getLocales().get(0).getCountry());
    }
    /** A plain dialog stands for the privacy options form; the listener hears when it closes. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener)
    {
        new AlertDialog.Builder(activity).setTitle("Privacy options").setMessage("Consent form stand-in")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null)).show();
    }
}
