/*
 * Base activity for the quiz screens that swaps layouts inside one activity and keeps a screen
 * history in navigation.screens. showScreen pushes to or pops that history, and onBackPressed
 * walks back through it by calling navigateTo. navigateTo dispatches a screen name to a builder
 * such as showSettings, showLanguageDialog or the info page, and each builder calls showScreen
 * before looking up its views. showScreen also triggers loadBannerAd, which builds a banner only
 * on the GAME screen, and the lifecycle methods pause, resume and destroy that banner. The
 * language choice is saved in preferences and passed to Localizer, which localizedText reads.
 */
package quiz.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.StartupTask;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import b6.AppConfig;
import c6.DatabaseHelper;
import d5.ConsentForm;
import d5.ConsentFormImpl;
import d6.Localizer;
import e5.ConsentManager;
import e6.BackClickListener;
import e6.ChangeLanguageClickListener;
import e6.EffectsClickListener;
import e6.ResetGdprClickListener;

import f5.AppInfoScreen;
import f5.BaseActivity;
import f5.DeveloperScreen;
import f5.HomeClickListener;
import f5.LanguageCancelListener;
import f5.LanguageItemListener;
import f5.LanguageOkListener;
import f5.LanguagePicker;
import f5.MoreAppsClickListener;
import f5.RateClickListener;
import f5.ShareClickListener;

import g5.AdHolder;
import g5.LifecycleListener;

import i5.AdManager;
import i5.BannerAdListener;

import j5.Prefs;

import l5.Language;
import l5.StringKey;

import greendao.DaoMaster;
import greendao.DaoSession;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import quiz.periodictablegame.R;

/*
    Skeleton activity for the quiz screens, derive implementation from this.
*/
public abstract class QuizBaseActivity extends BaseActivity
{
    /**
     * Reference to this activity, handed to pickers, screens and listeners that need the outer
     * instance.
     */
    public final QuizBaseActivity self = this;
    /**
     * Current banner holder; loadBannerAd replaces it, and the lifecycle methods cast it to
     * AdManager to reach its view, so anything stored here must be an AdManager.
     */
    public AdHolder adManager;
    /**
     * Optional callback told about onPause before the banner is paused; when null, no one is
     * notified.
     */
    public LifecycleListener pauseListener;
    /**
     * Consent state read by isAdAllowed.
     */
    public ConsentState consent = new ConsentState();
    public boolean adsEnabled = false;
    /**
     * Set once a GAME banner has been requested and cleared whenever another screen asks for a
     * banner, so entering GAME again builds a fresh banner while repeated requests on GAME do not.
     */
    public AtomicBoolean adLoaded = new AtomicBoolean(false);
    /**
     * Created lazily by getDaoSession and reused afterwards.
     */
    public DaoSession daoSession;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Startup work runs on its own thread, so onCreate returns without waiting for it.
        Thread backgroundTask = new Thread(new StartupTask(this, 1));
        backgroundTask.start();
    }
    @Override
    public void setLanguage(Language language) {
        // The id is stored first and then read back, so currentLanguage matches what preferences
        // hold; 1 is the fallback id when the key is absent.
        Prefs.put(context, "LANGUAGE", Prefs.INT, language.id);
        currentLanguage = Language.fromId(Prefs.getInt(context, "LANGUAGE", 1));
        Localizer.setLanguage(currentLanguage);
    }
    @Override
    public void shareApp()
    {
        // Builds a plain-text SEND intent carrying the store link and wraps it in a chooser titled
        // with the localized share title.
        String title = self.localizedText(StringKey.shareTitle);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT",
                "https://play.google.com/store/apps/details?id=quiz.periodictablegame");
        intent.setType("text/plain");
        Prefs.launch(context, Intent.createChooser(intent, title));
    }
    @Override
    public String localizedText(Enum key)
    {
        return Localizer.translate(key);
    }
    public void showLanguageDialog()
    {
        // The picker carries the language list, the current selection and the dimension resources,
        // and its listeners receive the dialog's clicks.
        LanguagePicker picker = new LanguagePicker(self, AppConfig.languages, currentLanguage,
                R.dimen.languageOptionMargin, R.dimen.settingsBtn,
                R.dimen.textPadding, R.dimen.optionTextSize);
        // Layout -1 keeps the current content view, while the POPUP name still enters the history,
        // as showScreen allows.
        showScreen(self, -1, "POPUP");
        AlertDialog.Builder builder = new AlertDialog.Builder(self);
        String[] names = new String[picker.languages.size()];
        // selected stays 0 when the current language is not in the list, so the first row is
        // checked.
        int selected = 0;
        int index = 0;
        // display names of the selectable languages
        for (Language language : picker.languages)
        {
            String name;
            // Names are chosen by enum ordinal; ordinal 0 and any ordinal not listed fall to
            // English.
            switch (language.ordinal())
            {
                case 1:
                    name = "T\u00fcrk\u00e7e";
                    break;
                case 2:
                    name = "Fran\u00e7ais";
                    break;
                case 3:
                    name = "Espa\u00f1ol";
                    break;
                case 4:
                    name = "Deutsch";
                    break;
                case 5:
                    name = "Italiano";
                    break;
                case 6:
                    name = "P\u0443\u0301\u0441\u0441\u043a\u0438\u0439";
                    break;
                case 7:
                    name = "\u010ce\u0161tina";
                    break;
                case 8:
                    name = "Polski";
                    break;
                case 9:
                    name = "Portugu\u00eas";
                    break;
                default:
                    name = "English";
                    break;
            }
            // Enum constants are singletons, so comparing references finds the current language.
            if (language == picker.selectedLanguage)
                selected = index;
            names[index] = name;
            index++;
        }
        // The checked row and the later scroll both use selected, so the current language is
        // visible when the dialog opens.
        builder.setSingleChoiceItems(names, selected, new LanguageItemListener(picker));
        builder.setPositiveButton(picker.activity.localizedText(StringKey.close), new LanguageOkListener(picker));
        builder.setOnCancelListener(new LanguageCancelListener(picker));
        AlertDialog dialog = builder.create();
        dialog.show();
        // Scrolls the list so the checked row is on screen, which matters when the list is longer
        // than the dialog.
        dialog.getListView().setSelection(selected);
    }
    /**
     * Does nothing in this class; navigateTo("MAIN") has an effect only if a subclass overrides
     * it.
     */
    public void showMain()
    {
    }
    /**
     * Does nothing in this class; navigateTo("CATEGORY") has an effect only if a subclass
     * overrides it.
     */
    public void showCategory()
    {
    }
    /**
     * Maps a screen name to its builder; an unknown name does nothing, and LOAD finishes the
     * activity.
     */
    public void navigateTo(String nextScreen)
    {
        switch(nextScreen)
        {
            case"MAIN": showMain(); break;
            case"SETTINGS": showSettings(); break;
            case"CATEGORY": showCategory(); break;
            case"LANGUAGE": showLanguageDialog(); break;
            case"GAME": showGame(); break;
            case"INFO":
            {
                // The info page uses a layout from the appinfo library; each label and button
                // below is filled or wired only if present, so a layout lacking one still shows.
                AppInfoScreen infoScreen = new DeveloperScreen(self, "quiz.periodictablegame",
                        "https://play.google.com/store/apps/developer?id=Example+Studio",
                        "Example+Studio");
                BaseActivity infoActivity = infoScreen.activity;
                // showScreen has to run first so that the ids below resolve against the new
                // layout.
                infoActivity.showScreen(infoActivity, appinfo.R.layout.page_options, "INFO");
                infoActivity.findViewById(appinfo.R.id.homeBtn)
                        .setOnClickListener(new HomeClickListener(infoScreen));

                // The more-apps listener gets the application context, while the share and rate
                // listeners get the activity.
                Context applicationContext = infoActivity.getApplicationContext();
                String moreAppsText = infoActivity.localizedText(StringKey.moreApps);
                TextView moreAppsLabel = infoActivity.findViewById(appinfo.R.id.btnMoreAppsText);
                if (moreAppsLabel != null)
                    moreAppsLabel.setText(moreAppsText);
                View btnMoreApps = infoActivity.findViewById(appinfo.R.id.btnMoreApps);
                if (btnMoreApps != null)
                    btnMoreApps.setOnClickListener(new MoreAppsClickListener(applicationContext,
                            "https://play.google.com/store/apps/developer?id=Example+Studio",
                            "Example+Studio"));

                String shareText = infoActivity.localizedText(StringKey.share);
                TextView shareLabel = infoActivity.findViewById(appinfo.R.id.btnShareText);
                if (shareLabel != null)
                    shareLabel.setText(shareText);
                View btnShare = infoActivity.findViewById(appinfo.R.id.btnShare);
                if (btnShare != null)
                    btnShare.setOnClickListener(new ShareClickListener(infoActivity));

                String rateText = infoActivity.localizedText(StringKey.rate);
                TextView rateLabel = infoActivity.findViewById(appinfo.R.id.btnRateText);
                if (rateLabel != null)
                    rateLabel.setText(rateText);
                View btnRate = infoActivity.findViewById(appinfo.R.id.btnRate);
                if (btnRate != null)
                    btnRate.setOnClickListener(new RateClickListener(infoActivity, "quiz.periodictablegame"));
                break;
            }
            case"LOAD": finish(); break;
        }
    }
    @Override
    public void showSettings()
    {
        // SettingsView holds this activity and its application context so the listeners can
        // refresh the page.
        SettingsView settings = new SettingsView(self);
        // The layout is set before any lookup, because every findViewById below searches
        // activity_settings.
        showScreen(self, R.layout.activity_settings, "SETTINGS");

        ImageView backgroundImage = settings.activity.findViewById(R.id.backgroundImage);
        // The background image comes from the app's assets through an asset URL.
        Prefs.loadImage("file:///android_asset/quiz/images/game_background.png", backgroundImage);

        String title = settings.activity.localizedText(StringKey.settings);
        TextView toolbarTitle = settings.activity.findViewById(R.id.toolbarTitle);
        if (toolbarTitle != null)
            toolbarTitle.setText(title);
        String effectsTitle = settings.activity.localizedText(StringKey.soundEffects);
        TextView effectsText = settings.activity.findViewById(R.id.btnEffectsText);
        if (effectsText != null)
            effectsText.setText(effectsTitle);
        String changeLanguageTitle = settings.activity.localizedText(StringKey.changeLanguage);
        TextView changeLanguageText = settings.activity.findViewById(R.id.btnChangeLanguageText);
        if (changeLanguageText != null)
            changeLanguageText.setText(changeLanguageTitle);

        // The buttons are used without null checks, unlike the labels, so activity_settings must
        // contain them.
        ImageView btnChangeLanguage = settings.activity.findViewById(R.id.btnChangeLanguage);
        btnChangeLanguage.setOnClickListener(new ChangeLanguageClickListener(settings));

        // When language selection is off, the button and its label are hidden but keep their space
        // in the layout.
        if(! AppConfig.languageSelectionEnabled)
        {
            btnChangeLanguage.setVisibility(View.INVISIBLE);
            changeLanguageText.setVisibility(View.INVISIBLE);
        }
        ImageView btnEffectsSound = settings.activity.findViewById(R.id.btnEffectsSound);
        btnEffectsSound.setOnClickListener(new EffectsClickListener(settings));
        // Sets the effects icon from the stored preference as soon as the page is built.
        settings.updateEffectsIcon();

        ImageView btnBack = settings.activity.findViewById(R.id.btnBack);
        // Back is handled by BackClickListener, which gets the settings view and the value 1.
        btnBack.setOnClickListener(new BackClickListener(settings, 1));

        View resetGdprLayout = settings.activity.findViewById(R.id.layoutGdprButton);
        // gdprRequired is a shared flag in ConsentManager that onDestroy resets to false.
        if(ConsentManager.gdprRequired.get())
        {
            resetGdprLayout.setVisibility(View.VISIBLE);
            TextView resetGdprText = settings.activity.findViewById(R.id.textResetGdpr);
            resetGdprText.setText(settings.activity.localizedText(StringKey.gdpr));

            ImageView btnResetGdpr = settings.activity.findViewById(R.id.btnResetGdpr);
            btnResetGdpr.setOnClickListener(new ResetGdprClickListener(settings));
        }
        else
        {
            resetGdprLayout.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Consent manager for this activity that reports the form as shown and consent as granted, so
     * isAdAllowed returns true.
     */
    public class ConsentState extends ConsentManager
    {
        public ConsentForm consentForm = new ConsentFormImpl();
        @Override
        public boolean isConsentFormShown() {
            return true;
        }
        @Override
        public boolean hasConsent() {
            return true;
        }
    }
    /**
     * Opens quiz.db for writing on the first call and caches the session, so later calls return
     * the same session.
     */
    public DaoSession getDaoSession() {
        if (daoSession == null)
        {
            DatabaseHelper openHelper = new DatabaseHelper(context, "quiz.db", null);
            SQLiteDatabase db = openHelper.getWritableDatabase();
            DaoMaster daoMaster = new DaoMaster(db);
            daoSession = daoMaster.newSession();
        }
        return daoSession;
    }
    /**
     * A screen name changes the history only with a positive layout or as POPUP. For example,
     * showScreen(a, R.layout.activity_settings, "SETTINGS") adds SETTINGS, while calling it when
     * SETTINGS is already listed removes the last entry instead. The method returns true in every
     * case.
     */
    @Override
    public boolean showScreen(Activity activity, final int layout, String screen)
    {
        // popups keep the current layout but still enter the history
        if (screen != null && !screen.isEmpty() && (layout > 0 || "POPUP".equals(screen)))
        {
            if (layout > 0)
                navigation.activity.setContentView(layout);
            // a screen already in the history pops the last entry instead of being added again
            if (navigation.screens.contains(screen))
            {
                List<String> screens = navigation.screens;
                if (screens != null)
                    screens.remove(screens.size() - 1);
            }
            else
            {
                navigation.screens.add(screen);
            }
            // currentScreen is what loadBannerAd checks to decide whether a banner belongs here.
            navigation.currentScreen = screen;
        }
        // LANGUAGE and LOAD skip the banner request; every other name, POPUP and INFO included,
        // calls loadBannerAd.
        switch (screen)
        {
            case "LANGUAGE":
            case "LOAD":
                break;
            default: loadBannerAd();
        }
        return true;
    }

    public boolean isAdAllowed()
    {
        return consent.hasConsent();
    }
    /**
     * Does nothing while adsEnabled is false. On any screen other than GAME it only clears
     * adLoaded; on GAME it builds and loads one banner in pubLayout.
     */
    public final void loadBannerAd()
    {
        if(!adsEnabled)
            return;

        switch(navigation.currentScreen)
        {
            default:
                adLoaded.set(false);
                break;
            case"GAME":

                if(!adLoaded.get())
                {
                    LinearLayout adContainer = findViewById(R.id.pubLayout);
                    if (adContainer != null)
                    {
                        // The previous banner view is destroyed before adManager is replaced, so
                        // only the newest banner stays attached to a holder.
                        if (adManager != null)
                            ((AdManager) adManager).adView.destroy();
                        AdManager bannerAd = new AdManager(this, false);
                        adManager = bannerAd;
                        bannerAd.adView = new AdView(this);
                        bannerAd.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                        Activity adActivity = bannerAd.activity;
                        // adaptive banner as wide as the screen, in dp
                        Display display = adActivity.getWindowManager().getDefaultDisplay();
                        DisplayMetrics metrics = new DisplayMetrics();
                        display.getMetrics(metrics);
                        // The width is converted to dp: for example, 1080 px at density 2.625
                        // gives 411.43, truncated to 411 by the int cast.
                        int adWidth = (int) (metrics.widthPixels / metrics.density);
                        bannerAd.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adActivity, adWidth));
                        bannerAd.adView.setAdListener(new BannerAdListener("banner"));
                        adContainer.addView(bannerAd.adView);
                        bannerAd.adView.loadAd(bannerAd.buildAdRequest());
                        // Set only when pubLayout was found, so if the layout lacks it the next
                        // call tries again.
                        adLoaded.set(true);
                    }
                }
                break;
        }
    }
    /**
     * With two or more entries, the last two are removed and navigateTo rebuilds the former
     * second-to-last, and a builder that calls showScreen adds it back. For example, [MAIN,
     * CATEGORY, GAME] becomes [MAIN], and then CATEGORY is rebuilt. With one entry or none, the
     * counter is raised and the interstitial is shown.
     */
    @Override
    public void onBackPressed()
    {
        int n = 0;

        if(navigation.screens != null)
            n = navigation.screens.size();

        // penultimate screen
        if (n > 1)
        {
            int previous = n - 2;
            List<String> screens = navigation.screens;
            String screen = screens != null && screens.size() >= previous ? navigation.screens.get(previous) : null;
            // removes last two screens
            int last = n - 1;
            // The last index is removed before the previous one, so the previous index still
            // points at the right entry.
            if (navigation.screens != null && navigation.screens.size() >= last)
                navigation.screens.remove(last);
            if (navigation.screens != null && navigation.screens.size() >= previous)
                navigation.screens.remove(previous);
            // shows the original screen on top
            navigateTo(screen);
        }
        else
        {
            // exit counter, stops counting at 4
            if (Prefs.getInt(context, "com.mathin3seconds", 0) < 4)
            {
                Prefs.put(context, "com.mathin3seconds", Prefs.INT, Prefs.getInt(context, "com.mathin3seconds", 0) + 1);
            }
            // The interstitial is shown on every back press at the root, whether or not the
            // counter moved.
            interstitialAds.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The banner resumes after super.onResume, and only if one was built.
        if(adManager != null)
        {
            BaseAdView adView = ((AdManager) adManager).adView;
            if (adView != null)
                adView.resume();
        }
    }

    @Override
    public void onPause()
    {
        // The listener is told and the banner paused before super.onPause runs.
        if (pauseListener != null)
            pauseListener.onActivityPaused(self);
        if(adManager != null)
        {
            BaseAdView adView = ((AdManager) adManager).adView;
            if (adView != null)
                adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // These ConsentManager fields are static and outlive this instance, so they are reset
        // here: marked destroyed, instance dropped and both flags cleared.
        ConsentManager.destroyed.set(true);
        ConsentManager.instance = null;
        ConsentManager.initialized.set(false);
        ConsentManager.gdprRequired.set(false);
        if(adManager != null)
        {
            BaseAdView adView = ((AdManager) adManager).adView;
            if (adView != null)
                adView.destroy();
        }
    }
}
