// Stand-in for Google Mobile Ads' MobileAds (the ad SDK isn't on Maven Central): initialising
// reaches no ad service and completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }

    /**
     * No ad plays here, so there is nothing to mute.
     */
    public static void setAppMuted(boolean muted) {
    }
}
