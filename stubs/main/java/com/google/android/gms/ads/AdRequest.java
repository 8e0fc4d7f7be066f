// Stand-in for Google Mobile Ads' AdRequest (the ad SDK isn't on Maven Central): a request with no
// targeting.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
