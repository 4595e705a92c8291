// Stand-in for the obfuscated ads SDK (no network, no rendering): an ad size; h is the banner.
package d.c.b.a.a;

public class f {
    public static final f h = new f();
}
