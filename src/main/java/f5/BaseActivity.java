/*
 * Base activity for the apps. onCreate prepares navigation, restores the saved language into
 * Localizer, then builds the interstitial holder, which starts loading an ad at once. Subclasses
 * supply screens, sharing and language changes.
 */
package f5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import d6.Localizer;
import g5.AdHolder;
import i5.AdManager;
import j5.Prefs;
import l5.Language;

public abstract class BaseActivity extends Activity
{
    public Context context;
    public Language currentLanguage;
    public Navigation navigation;
    public AdHolder interstitialAds;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        context = this;
        navigation = new Navigation(this);
        // Stored ids are ordinal plus one, so the default 1 and any unknown id both give English.
        currentLanguage = Language.fromId(Prefs.getInt(context, "LANGUAGE", 1));
        Localizer.setLanguage(currentLanguage);
        interstitialAds = new AdManager(this, true);
    }
    public abstract void setLanguage(Language language);
    public abstract void shareApp();
    public abstract String localizedText(Enum key);
    public abstract void showSettings();
    public abstract boolean showScreen(Activity activity, int layout, String screen);
    public abstract void showGame();
}
