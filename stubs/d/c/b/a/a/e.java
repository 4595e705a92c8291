// Stand-in for the obfuscated ads SDK (no network, no rendering): an ad request, made from its builder e.a.
package d.c.b.a.a;

public class e {

    public e(a builder) {
    }

    public static class a {
    }
}
