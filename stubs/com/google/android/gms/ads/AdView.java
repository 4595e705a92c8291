// Stand-in for the ads SDK (no network, no rendering): the banner view, which layouts inflate and which shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request. */
    public void loadAd(AdRequest request) {
    }

    /**
     * The size is ignored here, while the SDK's AdView keeps it for the banner.
     */
    public void setAdSize(AdSize size) {
    }
}
