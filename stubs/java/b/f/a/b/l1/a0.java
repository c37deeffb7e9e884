// Stand-in for the media player's load error handling policy (no behaviour).
package b.f.a.b.l1;

public class a0 {}
