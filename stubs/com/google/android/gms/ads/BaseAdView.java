// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout
{
    private AdSize adSize;
    private AdListener adListener;

    public BaseAdView(Context context) { super(context); }
    public void setAdUnitId(String adUnitId) { }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    /**
     * Unlike the SDK's asynchronous network load, adds a grey box and calls onAdLoaded at once.
     */
    public void loadAd(AdRequest request)
    {
        float density = getResources().getDisplayMetrics().density;
        View box = new View(getContext());
        box.setBackgroundColor(Color.LTGRAY);
        addView(box, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
        if (adListener != null)
            adListener.onAdLoaded();
    }
    public void resume() { }
    public void pause() { }
    public void destroy() { }
}
