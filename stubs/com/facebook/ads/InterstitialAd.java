// Stand-in for the Facebook ad SDK.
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
            if (listener != null) {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    /** Drops the listener; a load still under way then ends unheard. */
    public void destroy() {
        listener = null;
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
