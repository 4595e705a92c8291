// Stand-in for the ads SDK (no network, no rendering): an ad size.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * BANNER here has no width or height, unlike the SDK's 320 by 50.
     */
    public static final AdSize BANNER = new AdSize();
}
