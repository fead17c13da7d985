// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd
{
    /**
     * Calls back at once, unlike the SDK's asynchronous load.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback)
    {
        callback.onAdLoaded(new InterstitialAd());
    }
    public void show(Activity activity)
    {
        new AlertDialog.Builder(activity).setMessage("Interstitial ad stand-in")
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
