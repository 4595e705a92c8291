/*
 * Receives the outcome of an interstitial ad load for the dashboard. On success, it stores the ad
 * in the dashboard's shared interstitialAd field and attaches a full-screen content callback.
 */
package app.dashboard.listeners;

import com.calmenex.myrobiinternet.DashBoard;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class DashBoardRequestCallback extends InterstitialAdLoadCallback {

    public final DashBoard board;

    public DashBoardRequestCallback(DashBoard board) {
        this.board = board;
    }

    @Override
    public void onAdLoaded(InterstitialAd result) {
        board.interstitialAd = result;


        board.interstitialAd.setFullScreenContentCallback(new DashBoardContentCallback(this));
    }


    @Override
    public void onAdFailedToLoad(LoadAdError result) {


        // Clearing the field makes the next PageLaunchClickListener click request a fresh load
        // instead of showing an ad.
        board.interstitialAd = null;
    }
}
