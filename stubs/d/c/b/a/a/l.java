// Stand-in for the obfuscated ads SDK (no network, no rendering): the full-screen content callback of a shown ad.
package d.c.b.a.a;

public class l {

    /** The shown ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(k error) {
    }
}
