// Stand-in for the Facebook ad SDK: ads load without a network; what shows goes to the log.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows a loaded ad, which is then used up until it loads again. */
    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("FacebookAds", "showing " + placementId);
            listener.onInterstitialDisplayed(this);
        }
    }
}
