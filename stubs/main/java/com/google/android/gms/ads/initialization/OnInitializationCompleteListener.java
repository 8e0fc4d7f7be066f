// Stand-in for Google Mobile Ads' initialisation listener (the ad SDK isn't on Maven Central).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
