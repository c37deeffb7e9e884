// Stand-in for the media player's bandwidth meter (nothing is measured).
package b.f.a.b.l1;

public class p {
    public p(android.content.Context c, android.util.SparseArray<?> initial, int slots,
             b.f.a.b.m1.e_2 clock, boolean reset) {}
}
