// Stand-in for the Mobile Ads AdRequest: an empty request.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    /** Builder. */
    public static class Builder {

        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
