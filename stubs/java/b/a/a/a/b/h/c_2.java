// Stand-in for the embedded web video player's fullscreen listener: k() on enter, d() on leave.
package b.a.a.a.b.h;

public interface c_2 {
    void k();

    void d();
}
