/*
 * Handles the settings back control by calling the owning activity's onBackPressed, so it behaves
 * like the system back key.
 */
package e6;

import android.view.View;

import quiz.ui.SettingsView;

public class BackClickListener implements View.OnClickListener
{
    private final SettingsView settings;

    public BackClickListener(SettingsView settings, int type)
    {
        this.settings = settings;
    }
    @Override
    public void onClick(View view)
    {
        settings.activity.onBackPressed();
    }
}
