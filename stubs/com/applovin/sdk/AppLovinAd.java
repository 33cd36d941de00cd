// Stand-in for the AppLovin ad SDK.
package com.applovin.sdk;

public class AppLovinAd {
    private final String name;

    AppLovinAd(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
