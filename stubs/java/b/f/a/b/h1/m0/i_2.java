// Stand-in for the media player's HLS extractor factory (no behaviour).
package b.f.a.b.h1.m0;

public class i_2 {}
