/*
 * Holds the settings page's activity and application context, and sets the effects button icon
 * from the stored playEffectSound preference.
 */
package quiz.ui;

import android.content.Context;
import android.widget.ImageView;

import j5.Prefs;

import quiz.periodictablegame.R;

public class SettingsView
{
    public Context context;
    public QuizBaseActivity activity;
    public boolean effectsEnabled;
    public SettingsView(QuizBaseActivity activity)
    {
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }
    public final void updateEffectsIcon()
    {
        // A missing key counts as enabled, and the icon is skipped if the button is absent from
        // the current layout.
        boolean enabled = Prefs.getBoolean(context, "playEffectSound", true);
        ImageView effectsSound = activity.findViewById(R.id.btnEffectsSound);
        if (effectsSound != null)
        {
            if (enabled)
                effectsSound.setImageResource(R.drawable.ic_effects_on);
            else
                effectsSound.setImageResource(R.drawable.ic_effects_off);
        }
    }
}
