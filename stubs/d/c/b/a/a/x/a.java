// Stand-in for the obfuscated ads SDK (no network, no rendering): an interstitial ad. It loads whenever an ad unit id is given,
// and, as nothing renders, a shown ad is dismissed at once.
package d.c.b.a.a.x;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import d.c.b.a.a.e;
import d.c.b.a.a.k;
import d.c.b.a.a.l;

public class a {

    private l callback;

    /** Loads asynchronously; the result reaches the load callback on the main thread. */
    public static void a(Context context, final String adUnitId, e request, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) loadCallback.a(new k());
                else loadCallback.b(new a());
            }
        });
    }

    public void b(l callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        if (callback != null) callback.a();
    }
}
