// Stand-in for the ads SDK (no network, no rendering): starting the SDK.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /**
     * Does nothing here, while the SDK's call starts its initialization.
     */
    public static void initialize(Context context) {
    }

    /** Starts the SDK and hands the listener its status. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener at once, on the calling thread, with an empty status. The SDK reports
        // later, with each adapter's state.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
