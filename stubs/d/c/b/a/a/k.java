// Stand-in for the obfuscated ads SDK (no network, no rendering): an ad load error.
package d.c.b.a.a;

public class k {
}
