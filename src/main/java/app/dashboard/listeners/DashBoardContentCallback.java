package app.dashboard.listeners;

import d.c.b.a.a.k;

/**
 * Lets go of the board's interstitial once it has been shown, so the next click starts a new load.
 */
public class DashBoardContentCallback extends d.c.b.a.a.l {

    public final DashBoardRequestCallback requestCallback;

    public DashBoardContentCallback(DashBoardRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void a() {
        requestCallback.board.interstitialAd = null;
    }

    @Override
    public void b(k error) {
        requestCallback.board.interstitialAd = null;
    }
}
