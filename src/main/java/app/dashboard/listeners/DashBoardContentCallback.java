/*
 * When a shown interstitial is dismissed or fails to show, both callbacks set
 * requestCallback.board.interstitialAd to null. The board therefore holds no ad after either
 * outcome, and the same ad object is never shown twice.
 */
package app.dashboard.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Lets go of the board's interstitial once it has been shown, so the next click starts a new load.
 */
public class DashBoardContentCallback extends FullScreenContentCallback {

    public final DashBoardRequestCallback requestCallback;

    public DashBoardContentCallback(DashBoardRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        requestCallback.board.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        requestCallback.board.interstitialAd = null;
    }
}
