// Stand-in for the AppLovin ad SDK.
package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {
    public void showAndRender(AppLovinAd ad) {
        Log.i("AppLovinSdk", ad == null ? "no ad to show" : "showing " + ad);
    }
}
