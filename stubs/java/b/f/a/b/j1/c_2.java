// Stand-in for the media player's default track selector.
package b.f.a.b.j1;

public class c_2 {
    public c_2(b.f.a.b.j1.a.d_2 factory) {}
}
