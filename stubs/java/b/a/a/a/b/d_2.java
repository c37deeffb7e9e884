// Stand-in for the embedded web video player's error type: no values needed.
package b.a.a.a.b; public enum d_2 {}
