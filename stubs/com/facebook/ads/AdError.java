// Stand-in for the Facebook ad SDK: ads load without a network; what shows goes to the log.
package com.facebook.ads;

public class AdError {
}
