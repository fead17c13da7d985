/*
 * Toggles the stored playEffectSound flag, keeps the settings view's copy in step and redraws its
 * icon.
 */
package e6;

import android.view.View;

import j5.Prefs;
import quiz.ui.SettingsView;

public class EffectsClickListener implements View.OnClickListener
{
    private final SettingsView settings;

    public EffectsClickListener(SettingsView settings)
    {
        this.settings = settings;
    }
    @Override
    public void onClick(View view)
    {
        // Inverts the stored value, which is true when unset, rather than the field, so clicks
        // alternate from true: true, false, true.
        settings.effectsEnabled = !Prefs.getBoolean(settings.context, "playEffectSound", true);
        Prefs.put(settings.context, "playEffectSound", Prefs.BOOLEAN, settings.effectsEnabled);
        settings.updateEffectsIcon();
    }
}
