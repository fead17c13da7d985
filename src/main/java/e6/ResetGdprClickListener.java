/*
 * Reopens the consent form through the activity's consent manager and shows it over that same
 * settings activity.
 */
package e6;

import android.view.View;

import quiz.ui.SettingsView;

public class ResetGdprClickListener implements View.OnClickListener
{
    private final SettingsView settings;

    public ResetGdprClickListener(SettingsView settings)
    {
        this.settings = settings;
    }
    @Override
    public void onClick(View view)
    {
        settings.activity.consent.consentForm.show(settings.activity);
    }
}
