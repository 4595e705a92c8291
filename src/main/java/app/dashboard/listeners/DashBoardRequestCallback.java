package app.dashboard.listeners;

import com.calmenex.myrobiinternet.DashBoard;

import d.c.b.a.a.k;

public class DashBoardRequestCallback extends d.c.b.a.a.x.b_2 {

    public final DashBoard board;

    public DashBoardRequestCallback(DashBoard board) {
        this.board = board;
    }

    @Override
    public void b(Object result) {
        // Stored on the board so the next click uses it instead of starting another load.
        board.interstitialAd = (d.c.b.a.a.x.a) result;


        board.interstitialAd.b(new DashBoardContentCallback(this));
    }


    @Override
    public void a(k result) {


        // Cleared on failure so the next click starts a new load.
        board.interstitialAd = null;
    }
}
