/*
 * Loads an interstitial ad at construction when asked, then shows it on the same activity. The ad
 * arrives through a callback that stores it, so show does nothing before then. AppTest assigns
 * adView a recording AdView and expects pause, resume and destroy to reach it.
 */
package i5;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import g5.AdHolder;

public class AdManager implements AdHolder
{
    public Activity activity;
    public BaseAdView adView;
    private InterstitialAd interstitialAd;

    public AdManager(Activity activity, boolean interstitial)
    {
        this.activity = activity;
        if (interstitial)
            InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", buildAdRequest(),
                    new InterstitialAdLoadCallback()
                    {
                        @Override
                        public void onAdLoaded(InterstitialAd ad)
                        {
                            interstitialAd = ad;
                        }
                    });
    }
    public AdRequest buildAdRequest()
    {
        return new AdRequest.Builder().build();
    }
    @Override
    public void show()
    {
        // Before loading finishes, or if it never does, show does nothing.
        if (interstitialAd != null)
            interstitialAd.show(activity);
    }
}
