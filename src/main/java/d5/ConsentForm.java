/*
 * A consent form that can be shown over a given activity.
 */
package d5;

import android.app.Activity;

public interface ConsentForm
{
    void show(Activity activity);
}
