// Stand-in for the obfuscated ads SDK (no network, no rendering): the SDK's start status.
package d.c.b.a.a.v;

public class b_2 {
}
