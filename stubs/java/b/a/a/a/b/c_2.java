// Stand-in for the embedded web video player's playback rate type: no values needed.
package b.a.a.a.b; public enum c_2 {}
