// Stand-in for the media player's track group array (no behaviour).
package b.f.a.b.h1;

public class h0 {}
