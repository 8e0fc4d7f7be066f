// Stand-in for Google Mobile Ads' AdSize (the ad SDK isn't on Maven Central): no ad is ever shown,
// so a banner size carries nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
