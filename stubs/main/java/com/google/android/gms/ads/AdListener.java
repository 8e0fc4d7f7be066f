// Stand-in for Google Mobile Ads' AdListener (the ad SDK isn't on Maven Central). A failed load
// reaches both the LoadAdError and the older error-code form.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error.getCode());
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
