// Stand-in for the media player's playback parameters (no behaviour).
package b.f.a.b;

public class n0 {}
