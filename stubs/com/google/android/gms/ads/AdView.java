// Stand-in for the obfuscated ads SDK (no network, no rendering): the banner view, which layouts inflate and which shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.c.b.a.a.e;
import d.c.b.a.a.f;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request. */
    public void a(e request) {
    }

    public void setAdSize(f size) {
    }
}
