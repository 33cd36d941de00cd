// Stand-in for the AppLovin SDK: ads load without a network; what shows goes to the log.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    private int adsLoaded;

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        AppLovinAd ad = new AppLovinAd(size + " ad " + ++adsLoaded);
        new Handler(Looper.getMainLooper()).post(() -> listener.adReceived(ad));
    }
}
