// Stand-in for the embedded web video player's listener base: every callback does nothing.
package b.a.a.a.b.h;

import b.a.a.a.b.b_2;
import b.a.a.a.b.c_2;
import b.a.a.a.b.d_2;
import b.a.a.a.b.e_2;
import b.a.a.a.b.f_2;

public abstract class a {
    public void l(f_2 p) {}
    public void v(f_2 p, float progress) {}
    public void w(f_2 p, b_2 quality) {}
    public void n(f_2 p, float rate) {}
    public void g(f_2 p) {}
    public void j(f_2 p, e_2 state) {}
    public void a(f_2 p, float second) {}
    public void s(f_2 p, d_2 error) {}
    public void f(f_2 p, c_2 rate) {}
    public void i(f_2 p, String videoId) {}
}
