// Stand-in for the media player's adaptive track selection factory.
package b.f.a.b.j1.a;

public class d_2 {
    public d_2(b.f.a.b.l1.p meter) {}
}
