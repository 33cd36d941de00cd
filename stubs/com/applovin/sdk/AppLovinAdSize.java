// Stand-in for the AppLovin SDK: ads load without a network; what shows goes to the log.
package com.applovin.sdk;

public enum AppLovinAdSize {
    INTERSTITIAL
}
