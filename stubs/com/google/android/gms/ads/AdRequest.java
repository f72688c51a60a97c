// Stand-in for the ad SDK's ad request and its builder.
package com.google.android.gms.ads;

/**
 * An ad request carrying nothing; AdView only records it.
 */
public class AdRequest {

    /**
     * Builds an empty request.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
