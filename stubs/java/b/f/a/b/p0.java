// Stand-in for the media player's default listener bodies (they do nothing).
package b.f.a.b;

public class p0 {
    public static void j(q0.a l, x0 timeline, int reason) {}
    public static void a(q0.a l, boolean loading) {}
    public static void d(q0.a l, int reason) {}
}
