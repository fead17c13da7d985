/*
 * Leaves sharing to the activity's abstract shareApp, so each activity decides what it shares.
 */
package f5;

import android.view.View;

public class ShareClickListener implements View.OnClickListener
{
    private final BaseActivity activity;

    public ShareClickListener(BaseActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onClick(View view)
    {
        activity.shareApp();
    }
}
