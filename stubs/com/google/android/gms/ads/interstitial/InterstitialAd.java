// Stand-in for the ads SDK (no network, no rendering): an interstitial ad. It loads whenever an ad unit id is given,
// and, as nothing renders, a shown ad is dismissed at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {

    /**
     * Stays null unless set, and show then does nothing.
     */
    private FullScreenContentCallback callback;

    /** Loads asynchronously; the result reaches the load callback on the main thread. */
    public static void load(Context context, final String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only an empty id fails; the request and context are ignored. The SDK instead
                // fetches over the network and can fail for other reasons.
                if (TextUtils.isEmpty(adUnitId)) loadCallback.onAdFailedToLoad(new LoadAdError());
                else loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // Calls only the dismissed callback, synchronously inside show. The SDK first reports that
        // the ad showed, and reports dismissal only once the user closes it.
        if (callback != null) callback.onAdDismissedFullScreenContent();
    }
}
