// Stand-in for the media player's track selection array (no behaviour).
package b.f.a.b.j1;

public class h_2 {}
