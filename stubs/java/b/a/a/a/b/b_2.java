// Stand-in for the embedded web video player's playback quality type: no values needed.
package b.a.a.a.b; public enum b_2 {}
