// Stand-in for the AppLovin SDK: ads load without a network; what shows goes to the log.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
