// Stand-in for the media player's DASH chunk source; a builds it from a data-source factory.
package b.f.a.b.h1.l0;

public class h_2 {
    public static class a {
        public final b.f.a.b.l1.r a;
        public a(b.f.a.b.l1.r f) { a = f; }
    }
}
