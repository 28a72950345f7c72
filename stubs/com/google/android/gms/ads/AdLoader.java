// Stand-in for the Mobile Ads AdLoader: a native-ad request that loads nothing.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    AdLoader(Context context) {
    }

    /** Requests an ad; no callback ever fires. */
    public void loadAd(AdRequest request) {
    }

    /** Builds a loader; the listeners it takes are never called. */
    public static class Builder {
        private final Context context;

        /** A null context throws a NullPointerException with the message "context cannot be null". */
        public Builder(Context context, String adUnitId) {
            if (context == null) {
                throw new NullPointerException("context cannot be null");
            }
            this.context = context;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context);
        }
    }
}
