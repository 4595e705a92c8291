// Stand-in for the obfuscated ads SDK (no network, no rendering): told when the SDK has started.
package d.c.b.a.a.v;

public interface c_2 {
    void a(b_2 status);
}
