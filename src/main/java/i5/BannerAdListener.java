/*
 * Ad listener that only logs a line under the given tag when an ad finishes loading.
 */
package i5;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public class BannerAdListener extends AdListener
{
    private final String name;

    public BannerAdListener(String name)
    {
        this.name = name;
    }
    @Override
    public void onAdLoaded()
    {
        Log.d(name, "ad loaded");
    }
}
