/*
 * Sends the info screen's home button to the activity's onBackPressed, which returns to the
 * previous screen.
 */
package f5;

import android.view.View;

public class HomeClickListener implements View.OnClickListener
{
    private final AppInfoScreen screen;

    public HomeClickListener(AppInfoScreen screen)
    {
        this.screen = screen;
    }
    @Override
    public void onClick(View view)
    {
        screen.activity.onBackPressed();
    }
}
