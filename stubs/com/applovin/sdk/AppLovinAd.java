// Stand-in for the AppLovin SDK: ads load without a network; what shows goes to the log.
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
