// Stand-in for Google Mobile Ads' LoadAdError (the ad SDK isn't on Maven Central): the only answer
// a load gets here, since there is no ad service.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    static final int NO_FILL = 3;

    public LoadAdError() {
        super(NO_FILL, "No ad loaded: this build has no ad service");
    }
}
