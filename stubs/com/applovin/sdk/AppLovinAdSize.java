// Stand-in for the AppLovin ad SDK.
package com.applovin.sdk;

public enum AppLovinAdSize {
    INTERSTITIAL
}
