// Stand-in for the media player's factory and checks: q0 makes a player, w/t check arguments.
package b.f.a.a.j.r.a;

public class c_2 {
    public static com.google.android.exoplayer2.SimpleExoPlayer q0(android.content.Context context, b.f.a.b.j1.c_2 selector) {
        return new com.google.android.exoplayer2.SimpleExoPlayer(context, selector);
    }

    public static void w(boolean ok) { if (!ok) throw new IllegalStateException(); }

    public static <T> T t(T o) { if (o == null) throw new NullPointerException(); return o; }
}
