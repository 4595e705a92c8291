// Stand-in for the ads SDK (no network, no rendering): the full-screen content callback of a shown ad.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's class, this stub has no showed, impression or click callbacks.
 */
public class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
