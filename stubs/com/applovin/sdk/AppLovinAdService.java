// Stand-in for the AppLovin ad SDK.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    private int adsLoaded;

    /**
     * Unlike the real SDK, which fetches over the network and can fail, this always hands back a
     * fresh ad on the main looper.
     */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        AppLovinAd ad = new AppLovinAd(size + " ad " + ++adsLoaded);
        new Handler(Looper.getMainLooper()).post(() -> listener.adReceived(ad));
    }
}
