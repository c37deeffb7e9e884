// Stand-in for the media player's timeline (no behaviour).
package b.f.a.b;

public class x0 {}
