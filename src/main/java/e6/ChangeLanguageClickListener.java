/*
 * Opens the language screen by asking the settings view's activity to navigate to LANGUAGE;
 * AppTest expects a language dialog to appear.
 */
package e6;

import android.view.View;

import quiz.ui.SettingsView;

public class ChangeLanguageClickListener implements View.OnClickListener
{
    private final SettingsView settings;

    public ChangeLanguageClickListener(SettingsView settings)
    {
        this.settings = settings;
    }
    @Override
    public void onClick(View view)
    {
        settings.activity.navigateTo("LANGUAGE");
    }
}
