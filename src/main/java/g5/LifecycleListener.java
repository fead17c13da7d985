/*
 * A single callback invoked with an activity when it pauses.
 */
package g5;

import android.app.Activity;

public interface LifecycleListener
{
    void onActivityPaused(Activity activity);
}
