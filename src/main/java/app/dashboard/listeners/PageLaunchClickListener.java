/*
 * Handles a tap on a dashboard entry by building an Intent for ContentPage that carries the
 * entry's id and operator name. If the dashboard already holds an interstitial ad, that ad is
 * shown; otherwise a new load is requested through DashBoardRequestCallback, which fills
 * board.interstitialAd for a later tap.
 */
package app.dashboard.listeners;

import android.content.Intent;
import android.view.View;

import com.calmenex.myrobiinternet.ContentPage;
import com.calmenex.myrobiinternet.DashBoard;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * A click listener that opens ContentPage for a data entry and shows the
 * dashboard's loaded interstitial ad, or starts loading one if none is ready
 */
public class PageLaunchClickListener implements View.OnClickListener {

    public final DashBoard board;
    public final String dataId, operatorName;

    public PageLaunchClickListener(DashBoard board, String dataId, String operatorName) {

        this.board = board;
        this.dataId = dataId;
        this.operatorName = operatorName;
    }

    @Override
    public void onClick(final View view) {


        final Intent intent = new Intent(board, ContentPage.class);
        intent.putExtra("dataID", dataId);
        intent.putExtra("operatorName", operatorName);

        // Read into a local so the null check and the show call use the same reference.
        final InterstitialAd interstitialAd = board.interstitialAd;
        if (interstitialAd != null) interstitialAd.show(board);

        else {

            final AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(board, board.adUnitId, adRequest, new DashBoardRequestCallback(board));
        }

        // Runs after either branch, so ContentPage opens whether an ad was shown or only
        // requested.
        board.startActivity(intent);

    }


}
