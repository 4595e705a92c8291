// Stand-in for the obfuscated ads SDK (no network, no rendering): starting the SDK.
package c.u;

import android.content.Context;

import d.c.b.a.a.v.b_2;
import d.c.b.a.a.v.c_2;

public class a {

    public static void G(Context context) {
    }

    /** Starts the SDK and hands the listener its status. */
    public static void m(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
