// Stand-in for the media player's playback error: type j (0 = source/IO) and cause n.
package b.f.a.b;

public class a0 extends Exception {
    public final int j;
    public final Throwable n;

    public a0(int type, Throwable cause) { super(cause); j = type; n = cause; }

    public Throwable a() { return n; }
}
