// Stand-in for Google Mobile Ads.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Unlike the SDK, adaptive height never varies here.
 */
public final class AdSize
{
    final int width;
    final int height;

    AdSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }
    /** A standard banner, 50 dp tall, of the given width. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) { return new AdSize(width, 50); }
}
