/*
 * Robolectric tests that drive MainActivity through its screens and check navigation, settings,
 * language choice, consent, store intents, banner lifecycle, exit counting and the database. Each
 * test starts from a freshly set-up activity and waits for its start-up thread to finish; every
 * click drains the main looper so posted work has run before the checks.
 */
package quiz.periodictablegame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import java.util.List;

import b6.AppConfig;
import e5.ConsentManager;
import i5.AdManager;
import j5.Prefs;
import l5.Language;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    static final String STORE = "https://play.google.com/store/apps/details?id=quiz.periodictablegame";
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void start() throws InterruptedException
    {
        ConsentManager.initialized.set(false); // the statics outlive an activity in this process
        // setup() takes the activity through create, start, resume and visible, so it is fully on
        // screen.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = started(controller.get());
    }

    static MainActivity started(MainActivity activity) throws InterruptedException
    {
        // Polls up to 500 times at 10 ms each, about five seconds, and then returns even if
        // adsEnabled never turned true.
        for (int i = 0; i < 500 && !activity.adsEnabled; i++)
            Thread.sleep(10); // the start-up task runs on its own thread
        return activity;
    }

    String text(int id)
    {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    void click(int id)
    {
        activity.findViewById(id).performClick();
        // Drains the main looper so work the click posted has run before the caller asserts.
        idle();
    }

    static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsOnMainWhoseButtonsOpenTheScreens()
    {
        assertEquals(List.of("MAIN"), activity.navigation.screens);
        int[] buttons = {R.id.btnPlay, R.id.btnSettings, R.id.btnInfo};
        String[] screens = {"GAME", "SETTINGS", "INFO"};
        for (int i = 0; i < 3; i++)
        {
            click(buttons[i]);
            assertEquals(List.of("MAIN", screens[i]), activity.navigation.screens);
            // Going back pops to MAIN, so each button is tried from the same start.
            activity.onBackPressed();
        }
    }

    @Test
    public void settingsShowTextsToggleEffectsAndGoBack()
    {
        activity.navigateTo("SETTINGS");
        assertEquals("Settings Sound effects Change language", text(R.id.toolbarTitle) + " "
                + text(R.id.btnEffectsText) + " " + text(R.id.btnChangeLanguageText));
        assertNotNull(((ImageView) activity.findViewById(R.id.backgroundImage)).getDrawable());
        // The privacy options row is hidden under the default config, unlike in the de-rDE test
        // below.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layoutGdprButton).getVisibility());
        ImageView effects = activity.findViewById(R.id.btnEffectsSound);
        // Each pass checks the stored flag and the icon, then toggles; from the default true the
        // states run true, false, true.
        for (boolean on : new boolean[] {true, false, true})
        {
            assertEquals(on, Prefs.getBoolean(activity, "playEffectSound", true));
            assertEquals(on ? R.drawable.ic_effects_on : R.drawable.ic_effects_off,
                    shadowOf(effects.getDrawable()).getCreatedFromResId());
            click(R.id.btnEffectsSound);
        }
        click(R.id.btnBack);
        assertEquals(List.of("MAIN"), activity.navigation.screens);

        // The flag is read while the settings screen is built, so restoring it right after
        // navigateTo still leaves the button hidden and keeps this static value from leaking into
        // other tests.
        AppConfig.languageSelectionEnabled = false;
        activity.navigateTo("SETTINGS");
        AppConfig.languageSelectionEnabled = true;
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.btnChangeLanguage).getVisibility());
    }

    @Test
    public void languageDialogChoosesOrCancelsAndTheChoiceStaysAfterRestart() throws InterruptedException
    {
        activity.navigateTo("SETTINGS");
        // First picks German, row 4, and confirms; then picks English, row 0, but cancels, which
        // must keep German.
        for (int choice : new int[] {4, 0})
        {
            click(R.id.btnChangeLanguage);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ListView list = dialog.getListView();
            // Ten languages are listed, with row 4 showing German by its own name.
            assertEquals("10 Deutsch", list.getCount() + " " + list.getItemAtPosition(4));
            // The checked row is the saved language: row 0 on the first pass, row 4 on the second,
            // hence 4 - choice.
            assertEquals(4 - choice, list.getCheckedItemPosition());
            shadowOf(dialog).clickOnItem(choice);
            if (choice == 4)
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            else
                dialog.cancel();
            idle();
            // Both passes expect German's id 5: OK saved it and cancel left it in place.
            assertEquals(Language.German.id, Prefs.getInt(activity, "LANGUAGE", 1));
            assertEquals(List.of("MAIN", "SETTINGS"), activity.navigation.screens);
            assertEquals("Einstellungen", text(R.id.toolbarTitle));
        }
        // A new activity reads the saved id in onCreate, so settings open in German again.
        activity = started(Robolectric.setupActivity(MainActivity.class));
        activity.navigateTo("SETTINGS");
        assertEquals("Einstellungen", text(R.id.toolbarTitle));
        // Id 0 matches no language, so fromId falls back to English.
        assertEquals(Language.English, Language.fromId(0));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void consentIsSetUpAtStartAndPrivacyOptionsShowInTheEea()
    {
        assertSame(activity.consent, ConsentManager.instance);
        activity.navigateTo("SETTINGS");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutGdprButton).getVisibility());
        // The label is English although the locale is German, because texts follow the saved app
        // language rather than the device locale.
        assertEquals("Privacy options", text(R.id.textResetGdpr));
        click(R.id.btnResetGdpr);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Tearing the activity down is expected to clear the static consent state.
        controller.pause().stop().destroy();
        assertNull(ConsentManager.instance);
        assertFalse(ConsentManager.initialized.get() || ConsentManager.gdprRequired.get());
    }

    @Test
    public void developerPageStartsTheStoreAndShares()
    {
        activity.navigateTo("INFO");
        assertEquals("More apps Share Rate", text(appinfo.R.id.btnMoreAppsText) + " "
                + text(appinfo.R.id.btnShareText) + " " + text(appinfo.R.id.btnRateText));
        click(appinfo.R.id.btnMoreApps);
        // More apps opens the developer page address handed to the info screen.
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio",
                shadowOf(activity).getNextStartedActivity().getDataString());
        click(appinfo.R.id.btnShare);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share via", intent.getStringExtra(Intent.EXTRA_TITLE));
        // Share sends a chooser, titled with the localized share text, that wraps an intent
        // carrying the store address.
        assertEquals(STORE, ((Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        click(appinfo.R.id.btnRate);
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
        click(appinfo.R.id.homeBtn);
        assertEquals(List.of("MAIN"), activity.navigation.screens);
    }

    @Test
    public void gameGetsOneBannerThatFollowsTheLifecycle()
    {
        activity.navigateTo("GAME");
        LinearLayout pubLayout = activity.findViewById(R.id.pubLayout);
        activity.loadBannerAd();
        assertEquals(1, pubLayout.getChildCount());
        activity.navigateTo("SETTINGS");
        assertFalse(activity.adLoaded.get());

        StringBuilder calls = new StringBuilder();
        activity.pauseListener = paused -> calls.append("listener ");
        AdView banner = new AdView(activity)
        {
            public void pause() { calls.append("pause "); }
            public void resume() { calls.append("resume "); }
            public void destroy() { calls.append("destroy "); }
        };
        ((AdManager) activity.adManager).adView = banner;
        controller.pause().resume();
        // Returning to GAME destroys the recording banner, which logs destroy, and may replace
        // adView, so the banner is put back before teardown.
        activity.navigateTo("GAME");
        ((AdManager) activity.adManager).adView = banner;
        controller.pause().stop().destroy();
        // The final pause logs listener then pause, and destroy logs destroy; stop adds nothing.
        assertEquals("listener pause resume destroy listener pause destroy ", calls.toString());
    }

    @Test
    public void backWithOneScreenCountsExitsAndShowsTheInterstitial()
    {
        for (int i = 1; i <= 5; i++)
        {
            activity.onBackPressed();
            // Each back press on the lone MAIN screen raises a stored counter capped at 4: presses
            // 1 to 5 give 1, 2, 3, 4, 4.
            assertEquals(Math.min(i, 4), Prefs.getInt(activity, "com.mathin3seconds", 0));
        }
        // After those presses the interstitial's dialog is showing and the activity has not
        // finished.
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && !activity.isFinishing());
        activity.navigateTo("LOAD");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void databaseOpensOnce()
    {
        // Repeated calls return the same session, and quiz.db exists on disk.
        assertSame(activity.getDaoSession(), activity.getDaoSession());
        assertTrue(activity.getDatabasePath("quiz.db").exists());
    }
}
