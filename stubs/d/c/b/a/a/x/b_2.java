// Stand-in for the obfuscated ads SDK (no network, no rendering): the interstitial's load callback.
package d.c.b.a.a.x;

import d.c.b.a.a.k;

public abstract class b_2 {

    /** The ad loaded. */
    public void b(Object ad) {
    }

    public void a(k error) {
    }
}
