// Stand-in for the media player interface; a is its event listener.
package b.f.a.b;

public interface q0 {
    interface a {
        void t(x0 timeline, int reason);
        void B(b.f.a.b.h1.h0 groups, b.f.a.b.j1.h_2 selections);
        void c();
        void n(x0 timeline, Object manifest, int reason);
        void G(n0 parameters);
        void L(boolean loading);
        void p(a0 error);
        void h(int repeatMode);
        void o(int reason);
        void f(boolean playWhenReady, int state);
        void g(boolean shuffle);
        void E(boolean playing);
        void e(int reason);
    }
}
