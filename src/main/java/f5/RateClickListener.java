/*
 * Opens this package's Play Store details page when clicked.
 */
package f5;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import j5.Prefs;

public class RateClickListener implements View.OnClickListener
{
    private final BaseActivity activity;
    private final String packageName;

    public RateClickListener(BaseActivity activity, String packageName)
    {
        this.activity = activity;
        this.packageName = packageName;
    }
    @Override
    public void onClick(View view)
    {
        // Appends the package name to the details URL as given, so quiz.periodictablegame yields
        // the STORE address in AppTest; if nothing handles the intent, Prefs.launch only logs.
        Prefs.launch(activity, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
    }
}
