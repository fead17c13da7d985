/*
 * Shows the User Messaging Platform privacy options form on the activity; when it closes, it only
 * logs a line and ignores any form error.
 */
package d5;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.UserMessagingPlatform;

public class ConsentFormImpl implements ConsentForm
{
    @Override
    public void show(Activity activity)
    {
        UserMessagingPlatform.showPrivacyOptionsForm(activity,
                formError -> Log.d("ConsentForm", "privacy options closed"));
    }
}
